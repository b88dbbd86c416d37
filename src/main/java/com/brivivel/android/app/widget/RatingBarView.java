/*
 * Draws a rounded bar whose length is rating over maxRating of the view's width, painted with a
 * horizontal gradient. Each setter stores its value and invalidates the view so the bar is
 * redrawn.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar filled to rating / maxRating with a gradient from the start to the end colour.
 */
public class RatingBarView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int startColor;
    public int endColor;
    public int rating;
    public int maxRating;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        endColor = color;
        invalidate();
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    public void setMaxRating(int maxRating) {
        this.maxRating = maxRating;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative maximum draws nothing and also avoids dividing by zero.
        if (maxRating <= 0) {
            return;
        }
        // The ratio is capped at 1. For example, rating 3 of 5 on a 200 px view gives 120 px, and
        // rating 7 of 5 fills all 200 px.
        float width = getWidth() * Math.min(1f, rating / (float) maxRating);
        // The gradient spans only the filled width, so the full start-to-end colour range shows at
        // any rating.
        paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        // A radius of half the height gives fully rounded ends.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
    }
}
