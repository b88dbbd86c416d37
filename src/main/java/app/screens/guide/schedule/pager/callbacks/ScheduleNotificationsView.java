/*
 * Shows the fragment's toolbar menu icon with a red dot whenever the unread notification and
 * message counts add up to more than zero. Each presenter callback stores its own count and
 * redraws the icon from the sum of both counts.
 */
package app.screens.guide.schedule.pager.callbacks;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

/**
 * Marks the schedule's navigation (menu) icon with a dot while there are unread notifications or
 * messages.
 */
public class ScheduleNotificationsView implements NotificationsPresenter.View {

    public final SchedulePagerFragment fragment;
    /**
     * The last count reported for each kind; both start at 0, so until a kind is reported it adds
     * nothing to the sum.
     */
    public int notificationsCount;
    public int messagesCount;

    public ScheduleNotificationsView(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showNotificationsCount(int count) {
        notificationsCount = count;
        showBadge(fragment.mToolbar, fragment.navigationIcon, notificationsCount + messagesCount);
    }

    @Override
    public void showMessagesCount(int count) {
        messagesCount = count;
        showBadge(fragment.mToolbar, fragment.navigationIcon, notificationsCount + messagesCount);
    }

    public static void showBadge(Toolbar toolbar, Drawable icon, int count) {
        // Nothing is drawn before the toolbar or the icon exists.
        if (toolbar == null || icon == null) {
            return;
        }
        // A zero or negative total restores the plain icon, so the dot goes away when everything
        // is read.
        if (count <= 0) {
            toolbar.setNavigationIcon(icon);
            return;
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        LayerDrawable badged = new LayerDrawable(new Drawable[]{icon, dot});
        int size = icon.getIntrinsicWidth();
        // The dot is layer 1. With a 48 px icon, the left and bottom insets are 32, so the dot
        // fills the top-right 16×16 corner.
        badged.setLayerInset(1, size * 2 / 3, 0, 0, size * 2 / 3);
        toolbar.setNavigationIcon(badged);
    }
}
