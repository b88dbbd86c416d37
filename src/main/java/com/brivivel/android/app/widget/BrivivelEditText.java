/*
 * An AppCompatEditText that reports every selection change to one optional listener, after the
 * normal handling has run. The constructors without a style fall back to AppCompat's editTextStyle
 * attribute.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

public class BrivivelEditText extends AppCompatEditText {

    public OnSelectionChangedListener mOnSelectionChangedListener;

    public BrivivelEditText(Context context) {
        // The one- and two-argument constructors pass AppCompat's editTextStyle as the default
        // style attribute, so the usual edit text styling applies.
        super(context, null, R.attr.editTextStyle);
    }

    public BrivivelEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
    }

    public BrivivelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // The listener is called after super, so the new selection is already in place. With no
        // listener set, changes are simply ignored.
        if (mOnSelectionChangedListener != null) {
            mOnSelectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null removes it.
     */
    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        mOnSelectionChangedListener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }
}
