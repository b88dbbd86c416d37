package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The messages button click that MenuHeaderHelper_ViewBinding binds: calls onMessagesClick.
 */
public class MessagesClickListener extends DebouncingOnClickListener {

    public final MenuHeaderHelper_ViewBinding binding;
    public final MenuHeaderHelper target;

    public MessagesClickListener(MenuHeaderHelper_ViewBinding binding, MenuHeaderHelper target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onMessagesClick();
    }
}
