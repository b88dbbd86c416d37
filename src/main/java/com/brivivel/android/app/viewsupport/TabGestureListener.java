/*
 * Turns gestures into scrolling of the tab strip by writing its fields directly. Drags change
 * currentScrollX and lastScrollX, flings start the view's mScroller, and taps pick a pager item.
 * Both scroll paths stay within zero and maxScrollX.
 */
package com.brivivel.android.app.viewsupport;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brivivel.android.app.widget.SchedulePagerTabStripView;

/**
 * Scrolls and flings the tab strip by hand, and selects the tapped day in its pager.
 */
public class TabGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final SchedulePagerTabStripView view;

    public TabGestureListener(SchedulePagerTabStripView view) {
        this.view = view;
    }

    private int maxScrollX() {
        // For example, a total width of 1200 and a measured width of 400 give 800. Content
        // narrower than the view gives 0, so it cannot scroll.
        return Math.max(0, view.mTotalWidth - view.getMeasuredWidth());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Stopping the scroller lets a touch catch a running fling. Returning true keeps the
        // detector sending the rest of the gesture.
        view.mScroller.forceFinished(true);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (view.pager == null || view.mTabSize == 0) {
            return false;
        }
        // The scroll offset turns the tap into content coordinates. For example, x 100, scroll 250
        // and tab size 120 give (100 + 250) / 120, which is tab 2. The zero-size check above comes
        // first.
        int index = (int) ((e.getX() + view.currentScrollX) / view.mTabSize);
        if (index < view.tabCount) {
            view.pager.setCurrentItem(index);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Moving the finger left gives a positive distanceX, which raises the offset. The result
        // is clamped to [0, maxScrollX].
        view.currentScrollX = Math.max(0, Math.min(maxScrollX(), view.currentScrollX + (int) distanceX));
        view.lastScrollX = view.currentScrollX;
        view.invalidate();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The velocity is negated so the content moves with the finger. The fling is horizontal
        // only, with the same bounds as a drag.
        view.mScroller.fling(view.currentScrollX, 0, (int) -velocityX, 0, 0, maxScrollX(), 0, 0);
        view.invalidate();
        return true;
    }
}
