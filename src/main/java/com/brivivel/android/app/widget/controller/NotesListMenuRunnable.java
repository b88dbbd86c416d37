package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Closes the guide's action menu once its action has run.
 */
public class NotesListMenuRunnable implements Runnable {

    public final FloatingActionMenu fam;

    public NotesListMenuRunnable(FloatingActionMenu fam) {
        this.fam = fam;
    }

    @Override
    public void run() {
        // Passing true animates the menu closed instead of hiding it at once.
        fam.close(true);
    }
}
