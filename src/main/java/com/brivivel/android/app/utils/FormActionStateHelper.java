/*
 * Keeps a form's action button enabled only while every registered field has text. addField
 * attaches a watcher that reruns updateState after each edit, and clear detaches the watchers.
 * fields and watchers are parallel lists, so index i of one matches index i of the other.
 */
package com.brivivel.android.app.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brivivel.android.app.widget.FloatLabelEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a form's action button only while every added field has text.
 */
public class FormActionStateHelper {

    public final View actionButton;
    public final List<FloatLabelEditText> fields = new ArrayList<>();
    public final List<TextWatcher> watchers = new ArrayList<>();

    public FormActionStateHelper(View actionButton) {
        this.actionButton = actionButton;
    }

    public void addField(FloatLabelEditText field) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        };
        fields.add(field);
        watchers.add(watcher);
        field.getEditText().addTextChangedListener(watcher);
        // Checks right away so the button reflects the new, possibly empty field before any
        // typing.
        updateState();
    }

    public void updateState() {
        boolean filled = true;
        for (FloatLabelEditText field : fields) {
            // With no fields, filled stays true and the button is enabled.
            filled = filled && !TextUtils.isEmpty(field.getText());
        }
        actionButton.setEnabled(filled);
    }

    /**
     * Stops watching the fields.
     */
    public void clear() {
        for (int i = 0; i < fields.size(); i++) {
            // Watchers are paired by index, so both lists must change together, as addField and
            // clear do.
            fields.get(i).getEditText().removeTextChangedListener(watchers.get(i));
        }
        fields.clear();
        watchers.clear();
    }
}
