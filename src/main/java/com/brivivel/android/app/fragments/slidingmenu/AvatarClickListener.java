/*
 * Forwards a debounced click to MenuHeaderHelper.onAvatarClick. DebouncingOnClickListener ignores
 * further clicks in the same frame as the first, so a double tap runs doClick once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The avatar click that MenuHeaderHelper_ViewBinding binds: calls onAvatarClick.
 */
public class AvatarClickListener extends DebouncingOnClickListener {

    public final MenuHeaderHelper_ViewBinding binding;
    public final MenuHeaderHelper target;

    public AvatarClickListener(MenuHeaderHelper_ViewBinding binding, MenuHeaderHelper target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onAvatarClick();
    }
}
