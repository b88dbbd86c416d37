/*
 * An image view that sets its own height from the width it is given, keeping a width-to-height
 * ratio. The ratio is read from XML attributes, and 9:4 is used when they are absent.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BannerImageView extends RoundedImageView {

    /**
     * These defaults stand when no AttributeSet is given. XML attributes replace each one
     * separately.
     */
    public int widthRatio = 9;
    public int heightRatio = 4;

    public BannerImageView(Context context) {
        this(context, null);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.BannerImageView, 0, 0);
            // The current field values are the fallbacks, so a missing attribute leaves its
            // default in place.
            widthRatio = a.getInt(R.styleable.BannerImageView_bannerWidthRatio, widthRatio);
            heightRatio = a.getInt(R.styleable.BannerImageView_bannerHeightRatio, heightRatio);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used, and the height spec is ignored. The ratio
        // applies to the content width. For example, width 900 with horizontal padding 30+30 gives
        // 840*4/9 = 373 after integer division, plus the vertical padding.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        int requiredHeight = availableWidth * heightRatio / widthRatio + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, requiredHeight);
    }
}
