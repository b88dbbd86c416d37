/*
 * Wires a floating action menu with a favorites entry and a notes entry, for either a Followable
 * or a Session. Each public bind method refreshes its controller's cached state and builds a
 * callback that redraws the favorites entry from that state. It passes both to
 * bindFavoritesAndNotesFab, which runs the callback at once and also hands it to the menu's toggle
 * listener. The notes entry follows a subscription to BriefcaseHelper's briefcase stream that
 * counts the item's visible notes and switches between an add-note action and a notes-list action.
 * That Subscription is returned so the caller can unsubscribe it.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideActionFabController {
    public final FollowBookmarkController mBookmarkController;
    public final SessionReminderController mSessionReminderController;
    public final Context appContext;
    public final BriefcaseHelper mBriefcaseHelper;

    public GuideActionFabController(FollowBookmarkController bookmarkController,
                                    SessionReminderController sessionReminderController,
                                    BriefcaseHelper briefcaseHelper,
                                    Context appContext
    ) {
        this.mBookmarkController = bookmarkController;
        this.mSessionReminderController = sessionReminderController;
        this.mBriefcaseHelper = briefcaseHelper;
        this.appContext = appContext;
    }

    /**
     * Setup shared by both item kinds. setupBookmarkAction goes to the menu toggle listener and is
     * also called right away, so the entry is drawn before the menu is first opened.
     */
    private Subscription bindFavoritesAndNotesFab(FloatingActionMenu fam, BaseAppActivity baseAppActivity,
                                                  Action1<FloatingActionButton> setupBookmarkAction,
                                                  View.OnClickListener listener, Bookmarkable bookmarkable) {

        final FloatingActionButton menu_bookmarks = (FloatingActionButton) fam.findViewById(R.id.menu_bookmarks);
        final FloatingActionButton menu_notes = (FloatingActionButton) fam.findViewById(R.id.menu_notes);
        // Touching outside the open menu closes it.
        fam.setClosedOnTouchOutside(true);
        int bgColor = baseAppActivity.getResources().getColor(R.color.ocean_blue);
        Utils.setFamColor(fam, bgColor);

        fam.setOnMenuToggleListener(new BookmarkMenuToggleListener(setupBookmarkAction, menu_bookmarks));
        menu_bookmarks.setOnClickListener(listener);
        setupBookmarkAction.call(menu_bookmarks);

        // The notes subscription is the only Subscription built, and it becomes the result of both
        // public bind methods.
        return setupNotes(fam, baseAppActivity, menu_notes, bookmarkable, bgColor);
    }

    private Subscription setupNotes(final FloatingActionMenu fam,
                                    final BaseAppActivity baseAppActivity,
                                    final FloatingActionButton menu_notes,
                                    final Bookmarkable bookmarkable,
                                    final int bgColor) {

        // Read once; the stream filter compares every note's target id with it.
        final String targetId = bookmarkable.getId();

        Drawable noteIconFl = baseAppActivity.getResources().getDrawable(R.drawable.ic_note_fl);
        Drawable notesCountDrawable = DrawableCompat.wrap(noteIconFl);

        Drawable addNoteIconFl = baseAppActivity.getResources().getDrawable(R.drawable.ic_message_fl);
        final Drawable addNoteDrawable = DrawableCompat.wrap(addNoteIconFl);

        // Both notes icons are tinted with the menu color up front, since the subscriber below
        // switches between them.
        addNoteDrawable.setTint(bgColor);
        notesCountDrawable.setTint(bgColor);

        // Add-note state shown until the first count arrives, after which the subscriber sets the
        // label, icon and listener.
        menu_notes.setLabelText(appContext.getString(R.string.add_note));
        menu_notes.setImageDrawable(addNoteDrawable);
        menu_notes.setOnClickListener(v -> {
            baseAppActivity.switchContent(NewNoteFragment.newInstanceCreateNote(baseAppActivity.appId, baseAppActivity.eventId,
                    bookmarkable));
            // After switching fragments, a Runnable is posted on the menu view to run 100 ms
            // later.
            fam.postDelayed(new InitialAddNoteMenuRunnable(fam), 100);
        });

        // emits the number of visible notes attached to this item
        return mBriefcaseHelper.getBriefcaseObservable()
                .switchMap(briefcases -> Observable.from(briefcases)
                        .ofType(NoteBriefcase.class)
                        .filter(briefcase -> !briefcase.isBriefcaseHidden() && targetId.equals(briefcase.getTargetId()))
                        .count())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    // Runs on the main thread because of observeOn, once per emitted briefcase
                    // list; switchMap drops the count of an older list when a newer one arrives.
                    @Override
                    public void call(final Integer notesCount) {
                        // A count of zero goes back to the add-note state, so removing the last
                        // note restores the initial entry. Each emission replaces the click
                        // listener.
                        if (notesCount > 0) {
                            menu_notes.setLabelText(appContext.getString(R.string.notes_count, notesCount));
                            menu_notes.setImageDrawable(notesCountDrawable);
                            menu_notes.setOnClickListener(v -> {
                                // The intersection cast is checked when the entry is clicked, so
                                // the item must also be Parcelable.
                                baseAppActivity.switchContent(NotesFragment.newInstance(baseAppActivity,
                                        (Bookmarkable & Parcelable) bookmarkable));
                                fam.postDelayed(new NotesListMenuRunnable(fam), 100);
                            });
                        } else {
                            menu_notes.setLabelText(appContext.getString(R.string.add_note));
                            menu_notes.setImageDrawable(addNoteDrawable);
                            menu_notes.setOnClickListener(v -> {
                                baseAppActivity.switchContent(NewNoteFragment.newInstanceCreateNote(baseAppActivity.appId, baseAppActivity.eventId,
                                        bookmarkable));
                                fam.postDelayed(new AddNoteMenuRunnable(fam), 100);
                            });
                        }
                    }
                });
    }

    /**
     * Followable variant: bookmark state and toggling go through FollowBookmarkController.
     */
    public Subscription bindBookmarkAndNotesButton(final Followable followable, final FloatingActionMenu fam, final BaseAppActivity baseAppActivity) {
        final int bgColor = baseAppActivity.getResources().getColor(R.color.ocean_blue);
        // The drawables are rebuilt and tinted on each call, and the icon and label are chosen
        // from the bookmark state read at that moment.
        Action1<FloatingActionButton> setupBookmarkMenu = menu_bookmarks -> {
            final boolean isBookmarked = mBookmarkController.isBookmared(followable);

            Drawable removeFromFavoritesDrawable =
                    DrawableCompat.wrap(baseAppActivity.getResources().getDrawable(R.drawable.ic_star_fl));
            Drawable addToFavoritesDrawable =
                    DrawableCompat.wrap(baseAppActivity.getResources().getDrawable(R.drawable.ic_star_add_fl));

            addToFavoritesDrawable.setTint(bgColor);
            removeFromFavoritesDrawable.setTint(bgColor);

            Drawable icon = isBookmarked ? removeFromFavoritesDrawable :
                    addToFavoritesDrawable;

            menu_bookmarks.setImageDrawable(icon);
            menu_bookmarks.setLabelText(appContext.getString(isBookmarked ? R.string.remove_from_favorites : R.string.add_to_favorites));
        };

        // Reloads first so the isBookmared call in the callback sees stored state rather than an
        // older map.
        mBookmarkController.updateBookmarks();
        return bindFavoritesAndNotesFab(fam, baseAppActivity, setupBookmarkMenu, v -> {
                    // onBookmarkClicked returns true when the item is now bookmarked, which picks
                    // the added or removed toast.
                    boolean sessionToogled = mBookmarkController.onBookmarkClicked(followable);
                    fam.postDelayed(new FollowBookmarkMenuRunnable(fam), 100);
                    Toast.makeText(appContext, (sessionToogled) ? R.string.added_to_favorites : R.string.removed_from_your_favorites, Toast.LENGTH_SHORT).show();
                }, followable
        );
    }

    /**
     * Session variant: state and toggling go through SessionReminderController, which gets the
     * activity, a callback that posts the menu Runnable, and a true flag.
     */
    public Subscription bindBookmarkAndNotesButton(final Session session, final FloatingActionMenu fam, final BaseAppActivity baseAppActivity) {
        final int bgColor = baseAppActivity.getResources().getColor(R.color.ocean_blue);
        Action1<FloatingActionButton> setupBookmarkMenu = new Action1<FloatingActionButton>() {
            @Override
            public void call(FloatingActionButton menu_bookmarks) {
                final boolean isBookmarked = mSessionReminderController.isBookmarked(session);

                Drawable removeFromFavoritesDrawable =
                        DrawableCompat.wrap(baseAppActivity.getResources().getDrawable(R.drawable.ic_star_fl));
                Drawable addToFavoritesDrawable =
                        DrawableCompat.wrap(baseAppActivity.getResources().getDrawable(R.drawable.ic_star_add_fl));

                addToFavoritesDrawable.setTint(bgColor);
                removeFromFavoritesDrawable.setTint(bgColor);

                Drawable icon = isBookmarked ? removeFromFavoritesDrawable
                        : addToFavoritesDrawable;

                menu_bookmarks.setImageDrawable(icon);
                menu_bookmarks.setLabelText(appContext.getString(isBookmarked
                        ? R.string.remove_from_favorites : R.string.add_to_favorites));
            }
        };

        // Refreshes session state before bindFavoritesAndNotesFab first runs the favorites
        // callback.
        mSessionReminderController.updateSessions();
        return bindFavoritesAndNotesFab(fam, baseAppActivity, setupBookmarkMenu,
                v -> mSessionReminderController.onBookmarkClicked(session, baseAppActivity,
                        () -> fam.postDelayed(new SessionBookmarkMenuRunnable(fam), 100), true), session);
    }
}
