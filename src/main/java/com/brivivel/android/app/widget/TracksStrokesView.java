/*
 * Paints the view's height in equal horizontal stripes, top to bottom, one per colour in the
 * array. setTrackColors stores the array and triggers a redraw.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical strip split into equal stripes, one per track color of a session.
 */
public class TracksStrokesView extends View {

    public int[] mTrackColors = new int[0];
    public final Paint mPaint = new Paint();

    public TracksStrokesView(Context context) {
        this(context, null);
    }

    public TracksStrokesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty array draws nothing.
        if (mTrackColors.length == 0) {
            return;
        }
        // Float division makes the stripes fill the height exactly. For example, a height of 90
        // with three colours gives stripes at 0–30, 30–60 and 60–90.
        float stripe = (float) getHeight() / mTrackColors.length;
        for (int i = 0; i < mTrackColors.length; i++) {
            mPaint.setColor(mTrackColors[i]);
            canvas.drawRect(0, stripe * i, getWidth(), stripe * (i + 1), mPaint);
        }
    }

    public void setTrackColors(int[] trackColors) {
        mTrackColors = trackColors;
        invalidate();
    }
}
