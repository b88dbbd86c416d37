package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds a ViewPager narrower than itself so the neighbouring pages show at the sides; touches
 * beside the pager are passed to it.
 */
public class PagerContainer extends FrameLayout {

    public ViewPager pager;

    public PagerContainer(Context context) {
        super(context);
        // Clipping is off so the pager can draw its neighbouring pages outside its own narrower
        // bounds.
        setClipChildren(false);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be the ViewPager; any other view there fails this cast.
        pager = (ViewPager) getChildAt(0);
        pager.setClipChildren(false);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves the event into the pager's coordinates: a tap at x 20 with the pager's left at 60
        // arrives at x -40.
        event.offsetLocation(-pager.getLeft(), -pager.getTop());
        return pager.dispatchTouchEvent(event);
    }
}
