/*
 * The expanded flag drives onMeasure: while false the height is capped at collapsedHeight, while
 * true the parent's spec passes through. expand and collapse only set the flag and request a
 * layout; isExpandable measures once without the cap to compare the full height.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel shown cut to a collapsed height until it is expanded; it is expandable only when its
 * content is taller than that.
 */
public class ExpandablePanel extends LinearLayout {

    public final int collapsedHeight;
    public boolean expanded;

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 160 dp in pixels: at density 2.0 this is 320.
        collapsedHeight = (int) (160 * getResources().getDisplayMetrics().density);
    }

    public boolean isExpandable() {
        // An already expanded panel reports false.
        if (expanded) {
            return false;
        }
        // Set for the trial measure so onMeasure skips the cap, and restored in finally even if
        // measuring throws.
        expanded = true;
        try {
            // Uses the laid-out width, or the screen width before the first layout, with unlimited
            // height to get the content's full height.
            measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        } finally {
            expanded = false;
        }
        return getMeasuredHeight() > collapsedHeight;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        expanded = true;
        requestLayout();
    }

    public void collapse(boolean animate) {
        expanded = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!expanded) {
            // AT_MOST lets shorter content stay at its own height while taller content is cut at
            // collapsedHeight.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(collapsedHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
