package com.brivivel.android.app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes each change of the comment text to the post details, which enables the send button.
 */
public class PostDetailsCommentTextWatcher implements TextWatcher {

    public final PostDetailsFragment_ViewBinding binding;
    public final PostDetailsFragment target;

    public PostDetailsCommentTextWatcher(PostDetailsFragment_ViewBinding binding, PostDetailsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only this callback forwards anything. It passes the whole current text, not just the changed
     * range, on every edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
