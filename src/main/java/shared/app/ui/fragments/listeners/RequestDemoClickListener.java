/*
 * Extends Butter Knife's DebouncingOnClickListener. Its onClick drops further clicks until a
 * re-enable posted to the main thread has run, then calls doClick, so a burst of taps reaches the
 * fragment's handler once.
 */
package shared.app.ui.fragments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_ViewBinding;

/**
 * The request button's click, routed to {@link RequestDemoFragment#onRequestADemoClick()}.
 */
public class RequestDemoClickListener extends DebouncingOnClickListener {

    public final RequestDemoFragment_ViewBinding binding;
    public final RequestDemoFragment target;

    public RequestDemoClickListener(RequestDemoFragment_ViewBinding binding, RequestDemoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is ignored; the fragment alone decides what the request does.
        target.onRequestADemoClick();
    }
}
