// Stand-in for RecyclerView Fast Scroll's VisibilityAnimationManager (recyclerview-fastscroll, not
// served by any registry): fades and scales a view in at once and out after a delay, around a pivot
// given as a fraction of its size.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.view.View;

public class VisibilityAnimationManager {

    private static final long DURATION_MS = 200L;

    private final View view;
    private final float pivotXRelative;
    private final float pivotYRelative;
    private final int hideDelayMs;

    protected VisibilityAnimationManager(View view, float pivotXRelative, float pivotYRelative, int hideDelayMs) {
        this.view = view;
        this.pivotXRelative = pivotXRelative;
        this.pivotYRelative = pivotYRelative;
        this.hideDelayMs = hideDelayMs;
    }

    public void show() {
        view.animate().cancel();
        setPivot();
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(DURATION_MS);
    }

    public void hide() {
        view.animate().cancel();
        setPivot();
        view.animate().alpha(0f).scaleX(0f).scaleY(0f).setStartDelay(hideDelayMs).setDuration(DURATION_MS)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }

    private void setPivot() {
        view.setPivotX(pivotXRelative * view.getMeasuredWidth());
        view.setPivotY(pivotYRelative * view.getMeasuredHeight());
    }

    public static class Builder {
        private final View view;
        private float pivotX = 0.5f;
        private float pivotY = 0.5f;
        /**
         * The library's Builder has withHideDelay to change this delay. This stub's Builder has no
         * such setter, so the bubble always hides after one second.
         */
        private int hideDelay = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder withPivotX(float pivotX) {
            this.pivotX = pivotX;
            return this;
        }

        public Builder withPivotY(float pivotY) {
            this.pivotY = pivotY;
            return this;
        }

        public VisibilityAnimationManager build() {
            return new VisibilityAnimationManager(view, pivotX, pivotY, hideDelay);
        }
    }
}
