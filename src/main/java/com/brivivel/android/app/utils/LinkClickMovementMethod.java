package com.brivivel.android.app.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Opens the links of a text on tap; a tap beside the links goes on to the view as a normal click.
 */
public class LinkClickMovementMethod extends LinkMovementMethod {

    /**
     * Created on first use. One instance serves every text view.
     */
    private static LinkClickMovementMethod instance;

    public static LinkClickMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkClickMovementMethod();
        }
        return instance;
    }

    public static void setTextViewLinkClickable(TextView textView) {
        textView.setMovementMethod(getInstance());
        textView.setLinksClickable(true);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // The superclass opens a link under the touch and returns true. Otherwise the touch was
        // not on a link.
        boolean handled = super.onTouchEvent(widget, buffer, event);
        if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
            // Passes a tap beside the links on to the view's own click listener, which the
            // movement method would otherwise keep from running.
            widget.performClick();
        }
        return handled;
    }
}
