/*
 * A horizontal bar that centres its children vertically and holds one text view.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar with one line of information text.
 */
public class InformLayout extends LinearLayout {

    public final TextView textView;

    public InformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        // Width 0 with weight 1 lets the text take whatever width any other children leave.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
