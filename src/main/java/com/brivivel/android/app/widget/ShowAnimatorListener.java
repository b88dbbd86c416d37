/*
 * Makes the view visible as soon as an animation starts, so a fade-in is seen from its first
 * frame.
 */
package com.brivivel.android.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the view visible when its fade-in starts.
 */
public class ShowAnimatorListener extends AnimatorListenerAdapter {

    public final View view;

    public ShowAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Visibility is not changed back when the animation ends or is cancelled.
        view.setVisibility(View.VISIBLE);
    }
}
