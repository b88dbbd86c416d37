/*
 * Forwards a debounced click to NavigationFragment.onBackToHomeScreen. DebouncingOnClickListener
 * ignores clicks that arrive in the same frame as the first one, so a quick double tap starts the
 * home intent once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back-to-events click that NavigationFragment_ViewBinding binds: calls onBackToHomeScreen.
 */
public class BackToHomeScreenClickListener extends DebouncingOnClickListener {

    public final NavigationFragment_ViewBinding binding;
    public final NavigationFragment target;

    public BackToHomeScreenClickListener(NavigationFragment_ViewBinding binding, NavigationFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onBackToHomeScreen();
    }
}
