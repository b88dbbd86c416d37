/*
 * Draws a vertical column of filled circles, one per color in mTrackColors, each with a white halo
 * and a faint translucent dark border. Sizes start from density-independent defaults and can be
 * overridden by XML attributes, and the layout editor fills in random colors for preview.
 * onMeasure works out the overlap actually used, squeezing the circles closer when the height is
 * limited, and stores it in mMeasuredCircleOverlap. onDraw reads that value, so drawing depends on
 * a measure pass, which is why setTrackColors asks for both layout and redraw.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.brivivel.android.app.R;

import java.util.Random;

/**
 * Draws one outlined circle per track color, stacked vertically with overlap.
 */
public class TracksCirclesView extends View {

    public int[] mTrackColors = new int[0];

    public float mCircleSize;
    public float mCircleOverlap;
    /**
     * Overlap used for drawing. Only onMeasure writes it, starting from mCircleOverlap and raising
     * it when space is short.
     */
    private float mMeasuredCircleOverlap;
    public float mOutlineStrokeWidth;
    public float mBorderStrokeWidth;

    // cached values
    public Paint mPaint = new Paint();

    public TracksCirclesView(Context context) {
        this(context, null);
    }

    public TracksCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The 8dp and 1dp defaults are truncated to whole pixels, while the stroke widths below
        // keep their fractions.
        mCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        mCircleOverlap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mOutlineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mBorderStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, metrics);

        // load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TracksCirclesView, 0, 0);
        try {
            // The border width cannot be set from XML.
            mCircleSize = a.getDimension(R.styleable.TracksCirclesView_circleSize, mCircleSize);
            mCircleOverlap = a.getDimension(R.styleable.TracksCirclesView_circleOverlap, mCircleOverlap);
            mOutlineStrokeWidth = a.getDimension(R.styleable.TracksCirclesView_outlineWidth, mOutlineStrokeWidth);
        } finally {
            a.recycle();
        }

        // Initial stroke width only: onDraw sets the width again for each circle because the
        // border pass changes it.
        mPaint.setStrokeWidth(mOutlineStrokeWidth);

        if (isInEditMode()) {
            // stub colors for preview
            Random rnd = new Random();
            // Picks 5 to 7 preview circles, and OR-ing in 0xFF000000 makes every random color
            // fully opaque.
            int c = rnd.nextInt(3) + 5;
            mTrackColors = new int[c];
            for (int i = 0; i<c; i++) {
                int foreground = 0xFF000000| rnd.nextInt();
                mTrackColors[i] = foreground;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float r = mCircleSize / 2f;
        int left = getPaddingLeft();
        int top = getPaddingTop();

        mPaint.setAntiAlias(true);
        float cx = r + left + mOutlineStrokeWidth / 2f;
        // Iterates from last to first so earlier circles are painted over later ones where they
        // overlap.
        for (int i=mTrackColors.length - 1; i>=0; i--) {
            // Each circle steps down by size minus overlap: with 8px circles and 1px overlap,
            // circle 2 starts 14px below the top padding.
            float y = top + ((mCircleSize - mMeasuredCircleOverlap) * i);
            float cy = y + r + mOutlineStrokeWidth / 2f;

            // draw white circle outline
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(mOutlineStrokeWidth);
            // The white disk reaches one outline width past the colored disk drawn over it, which
            // leaves a white ring of that width.
            canvas.drawCircle(cx, cy, r + mOutlineStrokeWidth, mPaint);

            // draw colored circle
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTrackColors[i]);
            canvas.drawCircle(cx, cy, r, mPaint);

            // draw border
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0x33000000);
            mPaint.setStrokeWidth(mBorderStrokeWidth);
            // The radius is inset by half the border stroke so the stroke lies wholly inside the
            // colored disk.
            canvas.drawCircle(cx, cy, r - mBorderStrokeWidth / 2f, mPaint);
        }
    }

    /**
     * Increase circle overlap if the circles don't fit the available height
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Natural height is one full circle plus one visible step for each further circle: 3
        // circles of 8px with 1px overlap give 8 + 2*7 = 22px.
        float desiredHeight = (mCircleSize + (mTrackColors.length-1) * (mCircleSize - mCircleOverlap));
        boolean desiredHeightTooLarge;
        // UNSPECIFIED never counts as too large. Padding and one outline width are added before
        // comparing with the available size.
        desiredHeightTooLarge = (
                (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) &&
                (desiredHeight + getPaddingTop() + getPaddingBottom() + mOutlineStrokeWidth) > heightSize);

        mMeasuredCircleOverlap = mCircleOverlap;
        // With zero or one circle there is nothing to squeeze. Otherwise the overlap is solved so
        // the steps fill heightSize minus one circle and the padding: for height 18, 3 circles of
        // 8px and no padding, overlap = 8 - (18 - 8) / 2 = 3, giving 5px steps. The outline width
        // is not taken off here.
        if (mTrackColors.length > 1 && desiredHeightTooLarge) {
            // in this case we have fit circles inside view, so overlap circle images
            // use maximum place for displaying of circles
            mMeasuredCircleOverlap = mCircleSize - ((heightSize - mCircleSize - getPaddingTop() - getPaddingBottom()) / (mTrackColors.length - 1f));
        }

        // Recomputed with the chosen overlap so the measured height matches the squeezed layout.
        // With no colors this gives just the overlap value.
        desiredHeight = (mCircleSize + (mTrackColors.length-1) * (mCircleSize - mMeasuredCircleOverlap));
        // Width fits one circle plus horizontal padding and one outline width.
        int desiredWidth = (int) (mCircleSize + getPaddingLeft() + getPaddingRight() + mOutlineStrokeWidth);
        setMeasuredDimension(desiredWidth, (int) (desiredHeight + getPaddingTop() + getPaddingBottom() + mOutlineStrokeWidth));
    }

    public void setTrackColors(int[] trackColors) {
        // The array is stored by reference. requestLayout makes onMeasure recompute the overlap
        // for the new count, and invalidate redraws.
        mTrackColors = trackColors;
        requestLayout();
        invalidate();
    }
}
