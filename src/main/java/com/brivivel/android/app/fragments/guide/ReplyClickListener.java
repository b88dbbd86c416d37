/*
 * Passes a click straight to the TweetDetailsFragment's onReplyClick with the clicked view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

/**
 * The tweet details' onReplyClick, bound by TweetDetailsFragment_ViewBinding.
 */
public class ReplyClickListener implements View.OnClickListener {

    /**
     * Kept with the target; onClick reads only the target, which must be non-null.
     */
    public final TweetDetailsFragment_ViewBinding binding;
    public final TweetDetailsFragment target;

    public ReplyClickListener(TweetDetailsFragment_ViewBinding binding, TweetDetailsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onReplyClick(view);
    }
}
