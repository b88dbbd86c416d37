package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.h.h.m_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;

import d.g.a.a.a_2;
import d.g.a.a.c_2;
import d.g.a.a.e_2;

public class CustomScrollerViewProvider extends c_2 {

    public View bubbleView;
    public View handleView;

    @Override
    public ViewBehavior e() {
        e_2.a_2 bubbleBuilder = new e_2.b_2(bubbleView);
        // Both animation values on the bubble builder are set to 1.0 before the manager is built
        // from the builder's fields.
        bubbleBuilder.e = 1.0F;
        bubbleBuilder.f = 1.0F;
        e_2 animationManager = new e_2(bubbleBuilder.a, bubbleBuilder.b, bubbleBuilder.c,
                bubbleBuilder.e, bubbleBuilder.f, bubbleBuilder.d_4);
        return new a_2(animationManager);
    }

    @Override
    public ViewBehavior f() {
        CustomHandleBehavior behavior = new CustomHandleBehavior(new CustomHandleBehavior
                .HandleAnimationManager.Builder(handleView)
                .withGrabAnimator(R.animator.custom_grab)
                .withReleaseAnimator(R.animator.custom_release)
                .build()
        );
        return behavior;
    }

    @Override
    public int getBubbleOffset() {

        float result = 0;
        int bubbleContainerDimensionTraverse;
        // Measures along the axis the handle slides on: height for one orientation, width for the
        // other.
        if (d().b()) {

            result = handleView.getHeight() / 2.0f;
            bubbleContainerDimensionTraverse = bubbleView.getHeight();
        } else {
            result = handleView.getWidth() / 2.0f;
            bubbleContainerDimensionTraverse = bubbleView.getWidth();
        }

        // A handle 40 px long and a bubble 64 px long give 20 − 64 = −44, shifting the bubble back
        // so its far edge lines up with the handle's centre.
        return (int) (result - bubbleContainerDimensionTraverse);
    }

    @Override
    public TextView provideBubbleTextView() {
        return (TextView) bubbleView;
    }

    @Override
    public View provideBubbleView(ViewGroup fastScrollerContainer) {
        bubbleView = LayoutInflater.from(b())
                .inflate(R.layout.fastscroll_bubble, fastScrollerContainer, false);

        return bubbleView;
    }

    @Override
    public View provideHandleView(ViewGroup fastScrollerContainer) {
        handleView = new View(b());

        // The inset is applied only across the handle, never along it, so the drawn part is
        // thinner than the touch area.
        int insetVertical = d().b() ? 0 : b().getResources()
                .getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int insetHorizontal = !d().b() ? 0 : b().getResources()
                .getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        InsetDrawable drawable = new InsetDrawable(b.h.b.a_2.c(b(), R.drawable
                .fastscroll_handle), insetHorizontal, insetVertical, insetHorizontal, insetVertical);
        m_2.a(handleView, drawable);

        // Width and height trade the clickable-width and handle-height dimensions according to
        // orientation, keeping the long side along the scroll axis.
        int handleWidth = b().getResources()
                .getDimensionPixelSize(d().b() ? R.dimen.fastscroll__handle_clickable_width :
                        R.dimen.fastscroll__handle_height);
        int handleHeight = b().getResources()
                .getDimensionPixelSize(d().b() ? R.dimen.fastscroll__handle_height :
                        R.dimen.fastscroll__handle_clickable_width);
        ViewGroup.LayoutParams newLayoutParams = new ViewGroup.LayoutParams(handleWidth, handleHeight);
        handleView.setLayoutParams(newLayoutParams);

        return handleView;
    }

    public void setBubbleVisibility(boolean visible) {
        if (bubbleView != null) {
            // Assumes the bubble was inflated into a LinearLayout; does nothing before
            // provideBubbleView has run.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();
            // Collapsing to zero size hides the bubble without removing it, and showing it
            // restores a 64 dp square.
            layoutParams.height = visible ? Utils.dipToPixels(b(), 64.0F) : 0;
            layoutParams.width = visible ? Utils.dipToPixels(b(), 64.0F) : 0;
            bubbleView.setLayoutParams(layoutParams);
        }

    }
}
