/*
 * Reports vertical scrollability from the first visible child instead of from the frame itself, so
 * a parent that asks this layout whether it can scroll gets that child's answer.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class SwipableFrameLayout extends FrameLayout {

    public SwipableFrameLayout(Context context) {
        super(context);
    }

    public SwipableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Only the first visible child is asked; with no visible child the frame's own answer is
        // returned.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                return ViewCompat.canScrollVertically(child, direction);
            }
        }
        return super.canScrollVertically(direction);
    }
}
