/*
 * Ends a fade of the gallery controls by setting their final alpha and visibility. Fading out
 * leaves them GONE, and fading in leaves them VISIBLE.
 */
package app.ui.fragment.event.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivivel.android.app.fragments.AdsGalleryFragment;

/**
 * The fade of AdsGalleryFragment's controls: a finished fade-out hides the controls.
 */
public class ControlsAnimationListener extends AnimatorListenerAdapter {

    public final AdsGalleryFragment fragment;
    public final float alpha;
    public final boolean wasVisible;

    public ControlsAnimationListener(AdsGalleryFragment fragment, float alpha, boolean wasVisible) {
        this.fragment = fragment;
        this.alpha = alpha;
        this.wasVisible = wasVisible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The target alpha is set at the end so the final value holds even if the animation was
        // cut short.
        fragment.mControlsViewGroup.setAlpha(alpha);
        // wasVisible true means the controls were fading out, so they become GONE; false means
        // they were fading in.
        fragment.mControlsViewGroup.setVisibility(wasVisible ? View.GONE : View.VISIBLE);
    }
}
