/*
 * Forwards a click on the post details' send button to PostDetailsFragment.comment(), keeping the
 * fragment and its view binding it was built with.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

/**
 * The send button of the post details: sends the comment.
 */
public class PostDetailsSendClickListener implements View.OnClickListener {

    public final PostDetailsFragment_ViewBinding binding;
    public final PostDetailsFragment target;

    public PostDetailsSendClickListener(PostDetailsFragment_ViewBinding binding, PostDetailsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Each click calls comment() straight away; nothing here drops rapid repeat taps.
        target.comment();
    }
}
