/*
 * Passes a click straight to the TweetDetailsFragment's onStarClick with the clicked view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

/**
 * The tweet details' onStarClick, bound by TweetDetailsFragment_ViewBinding.
 */
public class StarClickListener implements View.OnClickListener {

    /**
     * Kept with the target; onClick reads only the target, which must be non-null.
     */
    public final TweetDetailsFragment_ViewBinding binding;
    public final TweetDetailsFragment target;

    public StarClickListener(TweetDetailsFragment_ViewBinding binding, TweetDetailsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onStarClick(view);
    }
}
