/*
 * Finds every TextView under this frame by a recursive walk and applies link and selection
 * settings to each. enableClickableLinks records its choice in clickableLinks, which
 * enableTextSelection reads so that turning on selection keeps links tappable. While selection is
 * on, each view's action-mode callback tells the optional listener when a selection starts and
 * ends. Both methods act only on the views present at the time of the call.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a message's text views: makes their links (and mentions) clickable, their text
 * selectable, and tells a listener while a selection is being made.
 */
public class InteractiveMessageContainer extends FrameLayout {

    public interface TextSelectionListener {
        void onTextSelection(boolean isSelecting);
    }

    public boolean clickableLinks;
    public TextSelectionListener textSelectionListener;

    public InteractiveMessageContainer(Context context) {
        super(context);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableClickableLinks(boolean enable) {
        clickableLinks = enable;
        for (TextView textView : textViews(this)) {
            if (enable) {
                // Linkify turns web and email addresses into link spans, and the link movement
                // method lets taps reach them.
                Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Disabling leaves existing spans and the movement method in place and only stops
            // links from reacting.
            textView.setLinksClickable(enable);
        }
    }

    public void enableTextSelection(boolean enable) {
        for (TextView textView : textViews(this)) {
            // Making text selectable replaces the movement method, so the link method is set again
            // afterwards when links are on.
            textView.setTextIsSelectable(enable);
            if (clickableLinks) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Passing null when disabling removes the callback, so no further selection events
            // reach the listener.
            textView.setCustomSelectionActionModeCallback(enable ? new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning true lets the action mode start, and the listener learns a
                    // selection began.
                    notifySelection(true);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // False means the menu was left unchanged.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    // False leaves item clicks to the default handling.
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Ending the action mode reports that the selection is over.
                    notifySelection(false);
                }
            } : null);
        }
    }

    public void setTextSelectionListener(TextSelectionListener listener) {
        textSelectionListener = listener;
    }

    private void notifySelection(boolean isSelecting) {
        if (textSelectionListener != null) {
            textSelectionListener.onTextSelection(isSelecting);
        }
    }

    private static java.util.List<TextView> textViews(ViewGroup group) {
        java.util.List<TextView> result = new java.util.ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                result.add((TextView) child);
            } else if (child instanceof ViewGroup) {
                // Nested groups are walked depth-first, so views come out in child order.
                result.addAll(textViews((ViewGroup) child));
            }
        }
        return result;
    }
}
