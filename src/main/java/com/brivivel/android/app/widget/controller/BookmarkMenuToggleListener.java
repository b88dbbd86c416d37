/*
 * Calls setupBookmarkAction on the menu's bookmark button each time the menu opens, so its state
 * is set again at every opening; closing the menu does nothing.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import rx.functions.Action1;

/**
 * Refreshes the bookmark entry (icon and label) each time the action menu opens.
 */
public class BookmarkMenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {

    public final Action1<FloatingActionButton> setupBookmarkAction;
    public final FloatingActionButton menuBookmarks;

    public BookmarkMenuToggleListener(Action1<FloatingActionButton> setupBookmarkAction,
                                      FloatingActionButton menuBookmarks) {
        this.setupBookmarkAction = setupBookmarkAction;
        this.menuBookmarks = menuBookmarks;
    }

    @Override
    public void onMenuToggle(boolean opened) {
        // Only opening triggers setup; the button keeps its look while the menu closes.
        if (opened) {
            setupBookmarkAction.call(menuBookmarks);
        }
    }
}
