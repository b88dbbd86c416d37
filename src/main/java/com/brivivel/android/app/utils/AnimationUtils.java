package com.brivivel.android.app.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fade animations of a view's alpha; the caller sets the duration and starts them.
 */
public class AnimationUtils {

    /**
     * Always starts at 0, whatever the view's current alpha, so a half-visible view jumps to
     * transparent first.
     */
    public static ObjectAnimator fadeIn(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
    }

    public static ObjectAnimator fadeOut(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }
}
