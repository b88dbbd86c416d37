/*
 * Keeps an in-memory map from followable id to its bookmark record, filled from BriefcaseHelper by
 * updateBookmarks in the constructor and whenever it is called again. onBookmarkClicked flips an
 * item's membership in the map and saves a new record carrying the new state, so the map and
 * storage change together only through that method. bindBookmarkButton sets a star icon from the
 * current map and wires clicks to the toggle, followed by an optional extra action.
 */
package com.brivivel.android.app.widget.controller;

import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * Controller for Bookmarks feature
 */
public class FollowBookmarkController {
    public final BriefcaseHelper mBriefcaseHelper;
    public final String mBriefcaseEventId;
    /**
     * Keyed by target id, with hidden records left out, so being present in the map alone means
     * bookmarked.
     */
    public Map<String, FollowBriefcase> mFollowBriefcases = new HashMap<>();


    public FollowBookmarkController(BriefcaseHelper briefcaseHelper,
                                    @BriefcaseEventId String briefcaseEventId) {
        this.mBriefcaseHelper = briefcaseHelper;
        this.mBriefcaseEventId = briefcaseEventId;
        updateBookmarks();
    }

    public void bindBookmarkButton(final Followable followable, ImageView button, Action0 clickAction) {
        // The icon is set only here; the click listener below does not change it.
        button.setImageResource(isBookmared(followable) ? R.drawable.ic_star_active : R.drawable.ic_star_empty);
        button.setOnClickListener(v -> {
            onBookmarkClicked(followable);
            if (clickAction != null) {
                clickAction.call();
            }
        });
    }

    public boolean isBookmared(Followable followable) {
        return mFollowBriefcases.get(followable.getId()) != null;
    }

    public boolean onBookmarkClicked(Followable followable) {
        boolean wasBookmarked = false;
        FollowBriefcase followBriefcase = mFollowBriefcases.get(followable.getId());
        if (followBriefcase != null) {
            wasBookmarked = true;
        }

        // A record is built in both cases with the flipped state. When unbookmarking, it is saved
        // but not kept in the map.
        FollowBriefcase newBriefCase = FollowBriefcase.create(mBriefcaseEventId, followable, !wasBookmarked);
        if (wasBookmarked) {
            mFollowBriefcases.remove(followable.getId());
        } else {
            mFollowBriefcases.put(followable.getId(), newBriefCase);
        }
        mBriefcaseHelper.save(newBriefCase);
        // True when the item is now bookmarked.
        return !wasBookmarked;
    }

    public void updateBookmarks() {
        // Clearing first drops entries whose stored record has since become hidden or is no longer
        // returned.
        mFollowBriefcases.clear();
        mBriefcaseHelper.forEach(FollowBriefcase.class, followBriefcase -> {
            if (!followBriefcase.isBriefcaseHidden()) {
                mFollowBriefcases.put(followBriefcase.getTargetId(), followBriefcase);
            }
        });
    }
}
