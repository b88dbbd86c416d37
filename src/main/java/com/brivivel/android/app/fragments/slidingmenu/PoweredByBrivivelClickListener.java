/*
 * Forwards a debounced click to NavigationFragment.onPoweredByBrivivelClick.
 * DebouncingOnClickListener ignores further clicks in the same frame as the first, so a double tap
 * opens the browser once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The footer click that NavigationFragment_ViewBinding binds: calls onPoweredByBrivivelClick.
 */
public class PoweredByBrivivelClickListener extends DebouncingOnClickListener {

    public final NavigationFragment_ViewBinding binding;
    public final NavigationFragment target;

    public PoweredByBrivivelClickListener(NavigationFragment_ViewBinding binding, NavigationFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onPoweredByBrivivelClick();
    }
}
