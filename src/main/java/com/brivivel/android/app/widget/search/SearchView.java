/*
 * Builds a horizontal row in code: a single-line search field followed by a close button. Text
 * changes and close taps are forwarded to the listeners held in fields; when a listener is null,
 * its event is dropped.
 */
package com.brivivel.android.app.widget.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

/**
 * Search field with a close button; reports each query change and each close.
 */
public class SearchView extends LinearLayout {

    public interface OnQueryChangeListener {
        void onQueryChange(String query);
    }

    public interface OnCloseListener {
        void onClose();
    }

    public final EditText editText;
    public OnQueryChangeListener queryChangeListener;
    public OnCloseListener closeListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(R.string.search);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1 lets the field take all the space the close button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Removing the background leaves only the icon visible.
        close.setBackground(null);
        close.setOnClickListener(v -> closeSearch());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryChangeListener != null) {
                    queryChangeListener.onQueryChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        this.queryChangeListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public void clearSearch() {
        // Setting the text triggers the watcher, so the query listener receives an empty string.
        editText.setText("");
    }

    /**
     * Only notifies the listener; hiding the view or clearing the text is left to that listener.
     */
    public void closeSearch() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
