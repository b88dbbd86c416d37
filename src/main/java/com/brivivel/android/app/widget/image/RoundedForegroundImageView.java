/*
 * Keeps its own foreground drawable and does the View work for it by hand: sizing it to the view,
 * giving it the drawable state, accepting its invalidations and painting it after the image. Each
 * override covers one of these duties; without one, the foreground would be unsized, would miss
 * state changes, would not redraw or would not show.
 */
package com.brivivel.android.app.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Rounded image with a foreground drawable (e.g. a press highlight) drawn over the image, on every
 * API level.
 */
public class RoundedForegroundImageView extends RoundedImageView {

    public Drawable foregroundDrawable;

    public RoundedForegroundImageView(Context context) {
        super(context);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setForeground(Drawable foreground) {
        // The old drawable's callback is cleared so its invalidations stop reaching this view.
        if (foregroundDrawable != null) {
            foregroundDrawable.setCallback(null);
        }
        foregroundDrawable = foreground;
        if (foreground != null) {
            foreground.setCallback(this);
            // The bounds use the current size, which is zero before the first layout;
            // onSizeChanged updates them once the view is sized.
            foreground.setBounds(0, 0, getWidth(), getHeight());
            if (foreground.isStateful()) {
                foreground.setState(getDrawableState());
            }
        }
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing after super.onDraw puts the foreground over the image.
        super.onDraw(canvas);
        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
            foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this, invalidations that the foreground sends through its callback would be
        // ignored, and its state changes would not redraw.
        return who == foregroundDrawable || super.verifyDrawable(who);
    }
}
