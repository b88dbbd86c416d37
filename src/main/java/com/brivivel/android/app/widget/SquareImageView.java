/*
 * Makes a RoundedImageView from the RoundedImageView library whose height always equals its
 * measured width. The constructor re-reads the background and src attributes through
 * TintTypedArray after the superclass constructor has run and applies them again.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

import com.makeramen.roundedimageview.RoundedImageView;

public class SquareImageView extends RoundedImageView {

    /**
     * Index 0 is the background and index 1 is src; the constructor reads them by these positions.
     */
    public static final int[] TINT_ATTRS = {
            android.R.attr.background,
            android.R.attr.src
    };

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, TINT_ATTRS, defStyle, 0);

        if (a.getWrappedTypeArray().length() > 0) {
            if (a.hasValue(0)) {
                setBackgroundDrawable(a.getDrawable(0));
            }
            if (a.hasValue(1)) {
                setImageDrawable(a.getDrawable(1));
            }
        }
        // Runs whether or not any value was read, returning the typed array to the system.
        a.getWrappedTypeArray().recycle();
    }

    @Override
    public void onMeasure(int w, int h) {
        // Passing the width spec for both dimensions measures a square; setMeasuredDimension then
        // pins the height to the measured width, so a 120 px wide view becomes 120 by 120.
        super.onMeasure(w, w);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
