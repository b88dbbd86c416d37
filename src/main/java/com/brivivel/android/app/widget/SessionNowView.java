/*
 * Draws a text view with a marker for the current moment inside a time interval: a dot on the left
 * edge and a horizontal line across the view. The marker's height is proportional to how much of
 * the interval has passed. setInterval stores the bounds as epoch milliseconds and redraws;
 * nothing is drawn outside the interval or before it is set.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class SessionNowView extends TextView {

    public Paint paint;

    /**
     * Interval bounds in epoch milliseconds; -1 means not set, and that fails the positivity check
     * in onDraw.
     */
    public long mStartTime = -1;
    public long mEndTime = -1;

    public float mPointSize;
    public float mLineSize;
    public int mDrawColor = Color.RED;

    public SessionNowView(Context context) {
        this(context, null);
    }

    public SessionNowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SessionNowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mPointSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
        mLineSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mDrawColor);
        paint.setStrokeWidth(mLineSize);

        if (isInEditMode()) {
            // In the layout editor, a 20-second interval centered on now shows the marker about
            // halfway down.
            mStartTime = System.currentTimeMillis() - 10000;
            mEndTime = System.currentTimeMillis() + 10000;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long current = System.currentTimeMillis();
        // The marker is drawn only for a valid, non-empty interval that contains the current time.
        // The position is computed only when a draw happens, so it moves only when the view is
        // invalidated.
        if (mStartTime > 0 && mEndTime > 0 && mEndTime > mStartTime && mStartTime <= current && mEndTime >= current) {
            final float h = getMeasuredHeight();
            // Maps elapsed time onto the height minus the dot size, then moves down by half a dot
            // so that the dot stays inside the view. For example, with h=100, a 15-px dot and half
            // the interval gone: 85*0.5 = 42, plus 7.5 gives 49.5, truncated to 49.
            final float point = (int) ((int) ((h - mPointSize) * (current - mStartTime) / (mEndTime - mStartTime)) + mPointSize / 2);
            canvas.drawCircle(mPointSize / 2, point, mPointSize / 2, paint);
            // draw line
            final float ly = (int) (point - mLineSize / 2);
            canvas.drawLine(mPointSize / 2, ly, getMeasuredWidth(), ly, paint);
        }
    }

    public void setInterval(LocalDateTime startTime, LocalDateTime endTime, ZoneId offset) {
        // Both local times are placed in the given zone so that they compare directly with
        // System.currentTimeMillis.
        mStartTime = startTime.atZone(offset).toInstant().toEpochMilli();
        mEndTime = endTime.atZone(offset).toInstant().toEpochMilli();
        invalidate();
    }
}
