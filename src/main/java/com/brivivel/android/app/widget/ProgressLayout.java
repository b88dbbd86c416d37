/*
 * Adds a centred progress bar and an error text beside the children the layout inflates.
 * switchState shows exactly one of three things: the progress bar, the error text, or all other
 * children. The current state and hide mode are kept in fields, so setHideMode can re-apply the
 * state. Children added later are hidden on arrival unless the state is CONTENT. The error text is
 * a generic string resource until a message is passed.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * Shows its content, a progress wheel or an error text, one at a time.
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT, PROGRESS, ERROR
    }

    /**
     * How the content is hidden while progress or error shows.
     */
    public enum HideMode {
        GONE, INVISIBLE
    }

    public final ProgressBar progressBar;
    public final TextView errorView;
    public State state = State.CONTENT;
    public HideMode hideMode = HideMode.GONE;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setText(R.string.unknown_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHideMode(HideMode hideMode) {
        this.hideMode = hideMode;
        // Re-applying the current state makes the new mode take effect at once.
        switchState(state);
    }

    /**
     * Switches state and shows the message as the error text.
     */
    public void switchState(State state, String message) {
        errorView.setText(message);
        switchState(state);
    }

    public void switchState(State state) {
        this.state = state;
        // Only the content uses the hide mode; INVISIBLE keeps its layout size, while the progress
        // bar and error always go GONE.
        int hidden = hideMode == HideMode.INVISIBLE ? INVISIBLE : GONE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progressBar) {
                child.setVisibility(state == State.PROGRESS ? VISIBLE : GONE);
            } else if (child == errorView) {
                child.setVisibility(state == State.ERROR ? VISIBLE : GONE);
            } else {
                child.setVisibility(state == State.CONTENT ? VISIBLE : hidden);
            }
        }
        // Moving both to the end of the child order keeps them drawn above content children added
        // after them.
        progressBar.bringToFront();
        errorView.bringToFront();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Content added while progress or an error is showing must start hidden too.
        if (child != progressBar && child != errorView && state != State.CONTENT) {
            child.setVisibility(hideMode == HideMode.INVISIBLE ? INVISIBLE : GONE);
        }
    }
}
