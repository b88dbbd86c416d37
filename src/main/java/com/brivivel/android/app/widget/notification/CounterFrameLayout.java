/*
 * Adds a small badge TextView at the top end of the frame in the constructor and keeps it hidden
 * until setCount receives a positive number.
 */
package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * Frame around a button with a badge counting unread items; the badge hides at zero.
 */
public class CounterFrameLayout extends FrameLayout {

    public final TextView counterView;

    public CounterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        counterView = new TextView(context);
        counterView.setTextColor(Color.WHITE);
        counterView.setTextSize(10);
        counterView.setGravity(Gravity.CENTER);
        counterView.setBackgroundResource(R.drawable.bg_counter);
        counterView.setVisibility(GONE);
        addView(counterView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setCount(int count) {
        // Counts above 99 show as 99+, and zero or negative counts hide the badge; for example,
        // 150 shows 99+ and 0 hides it.
        counterView.setText(count > 99 ? "99+" : String.valueOf(count));
        counterView.setVisibility(count > 0 ? VISIBLE : GONE);
        // Children inflated from XML are added after the constructor, so the badge is moved to the
        // front to draw over them.
        counterView.bringToFront();
    }

    public void setCounterValue(int count) {
        setCount(count);
    }

    public void setCounterColor(int color) {
        // mutate keeps the tint from changing other views that share the bg_counter drawable.
        counterView.getBackground().mutate().setTint(color);
    }
}
