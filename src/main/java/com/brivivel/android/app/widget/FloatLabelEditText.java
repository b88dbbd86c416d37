/*
 * Stacks a small label, a single-line editor and a red error line, and keeps them in step through
 * one text watcher on the editor. The hint and input type come from the layout attributes. setHint
 * puts the hint into both the editor and the label, so the label repeats the text that disappears
 * from the editor once typing starts. Every edit clears any shown error, and the label shows only
 * while the text is non-empty.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text field whose hint floats above it as a label once text is entered; an error shows below it
 * until the text changes.
 */
public class FloatLabelEditText extends LinearLayout {

    public final TextView labelView;
    public final EditText editText;
    public final TextView errorView;

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setTextSize(12);
        // INVISIBLE rather than GONE keeps the label's space, so the editor does not shift when
        // the label appears.
        labelView.setVisibility(INVISIBLE);
        addView(labelView);
        editText = new EditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        addView(errorView);
        // Index 0 reads the hint and index 1 the input type, matching the order of this array; a
        // missing hint gives null.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        setHint(a.getText(0));
        // When the layout sets no inputType, the editor keeps its current type.
        editText.setInputType(a.getInt(1, editText.getInputType()));
        a.recycle();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change clears the error, including one made through setText.
                setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field hides the label again.
                labelView.setVisibility(TextUtils.isEmpty(s) ? INVISIBLE : VISIBLE);
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
        labelView.setText(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * Null clears the error.
     */
    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public void focusWithKeyboard() {
        // Focus is requested first so the keyboard is requested for a focused editor.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
