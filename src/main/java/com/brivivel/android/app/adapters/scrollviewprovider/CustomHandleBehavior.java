/*
 * Connects the fast scroller's handle callbacks to two animators that are loaded from resources
 * and aimed at the handle view. A builder collects the handle and the two resource ids, and the
 * manager cancels one animator before starting the other.
 */
package com.brivivel.android.app.adapters.scrollviewprovider;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;

/**
 * The fast scroller's handle plays its grab animation while held and its release animation when
 * let go; scrolling the list alone leaves it as it is.
 */
public class CustomHandleBehavior implements ViewBehavior {

    public final HandleAnimationManager animationManager;

    public CustomHandleBehavior(HandleAnimationManager animationManager) {
        this.animationManager = animationManager;
    }

    @Override
    public void onHandleGrabbed() {
        animationManager.onGrab();
    }

    @Override
    public void onHandleReleased() {
        animationManager.onRelease();
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollFinished() {
    }

    public static class HandleAnimationManager {

        public final Animator grabAnimator;
        public final Animator releaseAnimator;

        public HandleAnimationManager(View handle, int grabAnimatorRes, int releaseAnimatorRes) {
            // Both ids must name animator resources; loadAnimator throws on an id it cannot find.
            grabAnimator = AnimatorInflater.loadAnimator(handle.getContext(), grabAnimatorRes);
            grabAnimator.setTarget(handle);
            releaseAnimator = AnimatorInflater.loadAnimator(handle.getContext(), releaseAnimatorRes);
            releaseAnimator.setTarget(handle);
        }

        public void onGrab() {
            // The release animation is cancelled first, so only one animation drives the handle at
            // a time.
            releaseAnimator.cancel();
            grabAnimator.start();
        }

        public void onRelease() {
            // The mirror of onGrab: the grab animation stops before the release one starts.
            grabAnimator.cancel();
            releaseAnimator.start();
        }

        public static class Builder {
            public final View handle;
            /**
             * Both ids start at 0 until they are set, and build does not check them.
             */
            public int grabAnimatorRes;
            public int releaseAnimatorRes;

            public Builder(View handle) {
                this.handle = handle;
            }

            public Builder withGrabAnimator(int grabAnimatorRes) {
                this.grabAnimatorRes = grabAnimatorRes;
                return this;
            }

            public Builder withReleaseAnimator(int releaseAnimatorRes) {
                this.releaseAnimatorRes = releaseAnimatorRes;
                return this;
            }

            /**
             * Each call inflates a new pair of animators for the same handle.
             */
            public HandleAnimationManager build() {
                return new HandleAnimationManager(handle, grabAnimatorRes, releaseAnimatorRes);
            }
        }
    }
}
