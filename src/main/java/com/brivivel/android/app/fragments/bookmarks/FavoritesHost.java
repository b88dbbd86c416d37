package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.Observable;

/**
 * The parent of the favorites and notes pages: gives the feature group chosen in its selector.
 */
public interface FavoritesHost {
    /**
     * The pages subscribe to this to follow the chosen group.
     */
    Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup();
}
