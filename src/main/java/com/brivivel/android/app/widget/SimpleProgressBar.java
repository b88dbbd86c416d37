/*
 * Draws a horizontal progress bar as two rounded rectangles on one canvas: a full-width background
 * pill, then a foreground pill whose width is the progress percentage of the view width. Colors
 * come from XML attributes, with built-in defaults. setProgress stores the value and requests a
 * redraw so that onDraw picks it up.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

public class SimpleProgressBar extends View {
    public int mFgColor = 0xff7bc700;
    public int mBgColor = 0xffe6e6e6;
    /**
     * Reused by both draw calls on every frame; left and top stay 0, and onDraw sets only right
     * and bottom.
     */
    public final RectF mRect;
    /**
     * Treated as a percentage of the width; it is not clamped, so values outside 0..100 draw a
     * foreground narrower than zero or wider than the view.
     */
    public int progress = 0;
    public final Paint mPaint = new Paint();

    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint.setStyle(Paint.Style.FILL);
        mRect = new RectF();

        // Load attributes
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleProgressBar);

            mFgColor = typedArray.getColor(R.styleable.SimpleProgressBar_progressFgColor, mFgColor);
            mBgColor = typedArray.getColor(R.styleable.SimpleProgressBar_progressBgColor, mBgColor);

            // In the layout editor preview the bar shows half full so that both colors are
            // visible.
            if (isInEditMode()) {
                progress = 50;
            }
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float height = getHeight();
        mRect.bottom = height;
        mRect.right = getWidth();

        mPaint.setColor(mBgColor);
        // A corner radius of half the height makes the ends fully round.
        canvas.drawRoundRect(mRect, height / 2.0f, height / 2.0f, mPaint);

        // The integer product is divided by a float, so the fraction survives; for example, width
        // 200 and progress 30 give right = 60.
        mRect.right = getWidth() * progress / 100.0f;
        mPaint.setColor(mFgColor);
        canvas.drawRoundRect(mRect, height / 2.0f, height / 2.0f, mPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Schedules onDraw so that the new width is painted.
        invalidate();
    }
}
