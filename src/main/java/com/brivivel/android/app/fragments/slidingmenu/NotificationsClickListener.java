/*
 * Forwards a debounced click to MenuHeaderHelper.onNotificationsClick. DebouncingOnClickListener
 * ignores further clicks in the same frame, so a double tap opens the notifications screen once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The notifications button click that MenuHeaderHelper_ViewBinding binds: calls onNotificationsClick.
 */
public class NotificationsClickListener extends DebouncingOnClickListener {

    public final MenuHeaderHelper_ViewBinding binding;
    public final MenuHeaderHelper target;

    public NotificationsClickListener(MenuHeaderHelper_ViewBinding binding, MenuHeaderHelper target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onNotificationsClick();
    }
}
