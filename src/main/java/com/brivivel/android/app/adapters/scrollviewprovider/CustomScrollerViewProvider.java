/*
 * Supplies the bubble and handle views of a RecyclerView fast scroller, with their show/hide and
 * grab/release behaviors. The behavior methods and getBubbleOffset read the bubbleView and
 * handleView fields set by provideBubbleView and provideHandleView, so they depend on those having
 * run first. The handle is built in code from an inset drawable and dimension resources, swapping
 * width and height with the scroll orientation. The bubble is inflated from a layout and can be
 * collapsed to zero size with setBubbleVisibility.
 */
package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;

import com.futuremind.recyclerviewfastscroll.viewprovider.DefaultBubbleBehavior;
import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;
import com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager;

public class CustomScrollerViewProvider extends ScrollerViewProvider {

    public View bubbleView;
    public View handleView;

    @Override
    public ViewBehavior provideBubbleBehavior() {
        // Both pivot values on the bubble builder are set to 1.0 before the manager is built.
        VisibilityAnimationManager animationManager = new VisibilityAnimationManager.Builder(bubbleView)
                .withPivotX(1.0F).withPivotY(1.0F).build();
        return new DefaultBubbleBehavior(animationManager);
    }

    @Override
    public ViewBehavior provideHandleBehavior() {
        // Resource animators are played on handleView when it is grabbed and released.
        CustomHandleBehavior behavior = new CustomHandleBehavior(new CustomHandleBehavior
                .HandleAnimationManager.Builder(handleView)
                .withGrabAnimator(R.animator.custom_grab)
                .withReleaseAnimator(R.animator.custom_release)
                .build()
        );
        return behavior;
    }

    /**
     * Offset along the scroll axis is half the handle's extent minus the bubble's, e.g. vertical
     * handle 48px and bubble 64px give 24 - 64 = -40; the int cast truncates, so a 47px handle
     * gives -40.5, which becomes -40.
     */
    @Override
    public int getBubbleOffset() {

        float result = 0;
        int bubbleContainerDimensionTraverse;
        if (getScroller().isVertical()) {

            result = handleView.getHeight() / 2.0f;
            bubbleContainerDimensionTraverse = bubbleView.getHeight();
        } else {
            result = handleView.getWidth() / 2.0f;
            bubbleContainerDimensionTraverse = bubbleView.getWidth();
        }

        return (int) (result - bubbleContainerDimensionTraverse);
    }

    @Override
    public TextView provideBubbleTextView() {
        // Assumes the inflated bubble layout's root is a TextView; otherwise the cast throws
        // ClassCastException.
        return (TextView) bubbleView;
    }

    @Override
    public View provideBubbleView(ViewGroup fastScrollerContainer) {
        bubbleView = LayoutInflater.from(getContext())
                .inflate(R.layout.fastscroll_bubble, fastScrollerContainer, false);

        return bubbleView;
    }

    @Override
    public View provideHandleView(ViewGroup fastScrollerContainer) {
        handleView = new View(getContext());

        // Inset only applies across the scroll axis: a vertical scroller insets the handle left
        // and right, a horizontal one top and bottom.
        int insetVertical = getScroller().isVertical() ? 0 : getContext().getResources()
                .getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int insetHorizontal = !getScroller().isVertical() ? 0 : getContext().getResources()
                .getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        InsetDrawable drawable = new InsetDrawable(ContextCompat.getDrawable(getContext(), R.drawable
                .fastscroll_handle), insetHorizontal, insetVertical, insetHorizontal, insetVertical);
        ViewCompat.setBackground(handleView, drawable);

        // Vertical: width is the clickable width and height the handle height; horizontal swaps
        // the two.
        int handleWidth = getContext().getResources()
                .getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_clickable_width :
                        R.dimen.fastscroll__handle_height);
        int handleHeight = getContext().getResources()
                .getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_height :
                        R.dimen.fastscroll__handle_clickable_width);
        ViewGroup.LayoutParams newLayoutParams = new ViewGroup.LayoutParams(handleWidth, handleHeight);
        handleView.setLayoutParams(newLayoutParams);

        return handleView;
    }

    /**
     * Shows or hides the bubble by sizing it to a 64dp square or to zero, not by changing its
     * visibility; this assumes LinearLayout params and does nothing before the bubble is inflated.
     */
    public void setBubbleVisibility(boolean visible) {
        if (bubbleView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();
            layoutParams.height = visible ? Utils.dipToPixels(getContext(), 64.0F) : 0;
            layoutParams.width = visible ? Utils.dipToPixels(getContext(), 64.0F) : 0;
            bubbleView.setLayoutParams(layoutParams);
        }

    }
}
