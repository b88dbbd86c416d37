/*
 * Registers a global layout listener on the activity's decor view and, after each layout, compares
 * the visible frame with the view's height to decide whether the keyboard is up. The listener
 * hears only changes of that state.
 */
package com.brivivel.android.app.widget.search;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard shows or hides, judged by how much of the activity's
 * window height its visible frame loses.
 */
public class SoftKeyboardWatchdog {

    public interface SoftKeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    public View root;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * stopWatching does not reset this, so after a restart only changes from the last seen state
     * are reported.
     */
    public boolean shown;

    public void startWatching(Activity activity, SoftKeyboardListener listener) {
        // Removes any earlier registration first, so repeated calls never stack listeners.
        stopWatching();
        root = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            // The keyboard counts as shown when more than a quarter of the height is hidden: a
            // 2000 px root with an 1100 px frame loses 900, which is more than 500, so it is
            // shown; with a 1900 px frame it loses only 100, so it is hidden.
            boolean nowShown = root.getHeight() - frame.height() > root.getHeight() / 4;
            if (nowShown != shown) {
                shown = nowShown;
                if (shown) {
                    listener.onKeyboardShown();
                } else {
                    listener.onKeyboardHidden();
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopWatching() {
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            root = null;
            layoutListener = null;
        }
    }
}
