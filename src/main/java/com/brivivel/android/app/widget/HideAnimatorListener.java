package com.brivivel.android.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the view (GONE) when its fade-out ends, and gives it back its full alpha.
 */
public class HideAnimatorListener extends AnimatorListenerAdapter {

    public final View view;

    public HideAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        // Full alpha is restored so the view is not still transparent the next time it is shown.
        view.setAlpha(1f);
    }
}
