/*
 * Builds in code a horizontal row holding an EditText and a clear button. The button shows only
 * while the field holds text. A single TextWatcher keeps that rule for every change: typing,
 * setText from code and the clear button itself. The other methods pass straight through to the
 * inner EditText.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A text field with a button that clears it; the button shows while there is text.
 */
public class ClearableFloatLabelEditText extends LinearLayout {

    public final EditText editText;
    public final ImageButton clearButton;

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        // A width of 0 with weight 1 lets the field take whatever width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setBackground(null);
        // The field starts empty, so the button starts hidden.
        clearButton.setVisibility(GONE);
        // Setting empty text fires the watcher, which hides the button again.
        clearButton.setOnClickListener(v -> editText.setText(""));
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback acts, and the visibility follows the new length on each
                // change.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Exposes the inner field for settings this wrapper has no method for.
     */
    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * The watcher runs, so the button's visibility follows the new text.
     */
    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }
}
