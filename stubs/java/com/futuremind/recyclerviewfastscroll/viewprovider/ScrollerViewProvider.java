// Stand-in for RecyclerView Fast Scroll's ScrollerViewProvider (recyclerview-fastscroll, not served
// by any registry): makes the handle and bubble views of a FastScroller and their behaviours, and
// passes the scroller's events on to those behaviours.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class ScrollerViewProvider {

    private FastScroller scroller;
    private ViewBehavior handleBehavior;
    private ViewBehavior bubbleBehavior;

    public void setFastScroller(FastScroller scroller) {
        this.scroller = scroller;
    }

    protected Context getContext() {
        return scroller.getContext();
    }

    protected FastScroller getScroller() {
        return scroller;
    }

    public abstract View provideHandleView(ViewGroup container);

    public abstract View provideBubbleView(ViewGroup container);

    public abstract TextView provideBubbleTextView();

    /**
     * Where the bubble sits along the scroll axis, relative to the handle's start, in pixels.
     */
    public abstract int getBubbleOffset();

    /**
     * May return null for a handle with no behaviour.
     */
    protected abstract ViewBehavior provideHandleBehavior();

    /**
     * May return null for a bubble with no behaviour.
     */
    protected abstract ViewBehavior provideBubbleBehavior();

    public void onHandleGrabbed() {
        if (handleBehavior() != null) handleBehavior().onHandleGrabbed();
        if (bubbleBehavior() != null) bubbleBehavior().onHandleGrabbed();
    }

    public void onHandleReleased() {
        if (handleBehavior() != null) handleBehavior().onHandleReleased();
        if (bubbleBehavior() != null) bubbleBehavior().onHandleReleased();
    }

    public void onScrollStarted() {
        if (handleBehavior() != null) handleBehavior().onScrollStarted();
        if (bubbleBehavior() != null) bubbleBehavior().onScrollStarted();
    }

    public void onScrollFinished() {
        if (handleBehavior() != null) handleBehavior().onScrollFinished();
        if (bubbleBehavior() != null) bubbleBehavior().onScrollFinished();
    }

    // The behaviours are made on first use, once the provided views exist.
    private ViewBehavior handleBehavior() {
        if (handleBehavior == null) {
            handleBehavior = provideHandleBehavior();
        }
        return handleBehavior;
    }

    private ViewBehavior bubbleBehavior() {
        if (bubbleBehavior == null) {
            bubbleBehavior = provideBubbleBehavior();
        }
        return bubbleBehavior;
    }
}
