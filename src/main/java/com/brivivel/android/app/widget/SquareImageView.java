package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import b.a.f.oa;

import com.makeramen.roundedimageview.RoundedImageView;

public class SquareImageView extends RoundedImageView {

    /**
     * Index 0 is background and index 1 is src, matching the e(0) and e(1) calls below.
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

        oa a = oa.a(getContext(), attrs, TINT_ATTRS, defStyle, 0);

        if (a.b_4.length() > 0) {
            if (a.e(0)) {
                setBackgroundDrawable(a.b(0));
            }
            if (a.e(1)) {
                setImageDrawable(a.b(1));
            }
        }
        // Recycled whether or not any attribute was read.
        a.b_4.recycle();
    }

    /**
     * The width spec is passed for both dimensions, so the height always follows the width and the
     * view stays square.
     */
    @Override
    public void onMeasure(int w, int h) {
        super.onMeasure(w, w);
        setMeasuredDimension(w, w);
    }
}
