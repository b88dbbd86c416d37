package com.brivivel.android.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.brivivel.android.app.R;

/**
 * Frame that receives the window insets (status and navigation bars) and passes them to a
 * callback; a fragment registers itself with applyInsetCallback while its view lives.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }

    /**
     * When this is null, the insets are received but not passed on.
     */
    public OnInsetsCallback onInsetsCallback;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            if (onInsetsCallback != null) {
                // A new Rect is built for each dispatch, holding the system window insets in left,
                // top, right, bottom order.
                onInsetsCallback.onInsetsChanged(new Rect(insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom()));
            }
            // The insets are returned unconsumed, so the children can still be given them.
            return insets;
        });
    }

    public void setOnInsetsCallback(OnInsetsCallback callback) {
        this.onInsetsCallback = callback;
    }

    /**
     * Sets the callback on the activity's scrim layout (R.id.scrim_insets_layout), when the activity
     * has one; only an OnInsetsCallback is set, anything else clears it.
     */
    public static void applyInsetCallback(Activity activity, Object callback) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        // Activities without this id are skipped. Passing null, or any object that is not a
        // callback, clears the callback, so a caller can unregister this way.
        ScrimInsetsFrameLayout layout = activity.findViewById(R.id.scrim_insets_layout);
        if (layout != null) {
            layout.setOnInsetsCallback(callback instanceof OnInsetsCallback ? (OnInsetsCallback) callback : null);
        }
    }
}
