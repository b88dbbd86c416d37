/*
 * Calls RatingFragment.onSubmit() when the submit button is clicked. Clicks arrive through Butter
 * Knife's debouncing base class, which calls doClick and then ignores further taps until the main
 * thread has re-enabled it, so a quick double tap submits once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The submit button click that RatingFragment_ViewBinding binds: calls onSubmit.
 */
public class RatingSubmitClickListener extends DebouncingOnClickListener {

    public final RatingFragment_ViewBinding binding;
    public final RatingFragment target;

    public RatingSubmitClickListener(RatingFragment_ViewBinding binding, RatingFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onSubmit();
    }
}
