/*
 * On detach, reads the view's tag and, if it holds a recycling pager ViewHolder, clears that
 * holder's subscriptions. Attaching does nothing, so nothing here subscribes again when the view
 * returns.
 */
package shared.app.ui.fragments.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.RecyclingPagerAdapter;

/**
 * Drops the subscriptions of a recycling pager's page when its view leaves the window.
 */
public class AttachStateUnbindListener implements View.OnAttachStateChangeListener {

    public final RecyclingPagerAdapter<?> adapter;

    public AttachStateUnbindListener(RecyclingPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Object holder = v.getTag();
        // The instanceof test also skips a null tag or a tag of another type, so views without a
        // holder are left alone.
        if (holder instanceof RecyclingPagerAdapter.ViewHolder) {
            ((RecyclingPagerAdapter.ViewHolder) holder).clearSubscriptions();
        }
    }
}
