package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Followable;

/**
 * A bookmarked speaker, attendee or other followable item; a removed one is saved hidden.
 */
public class FollowBriefcase extends BookmarkBriefcase {

    FollowBriefcase() {
    }

    /**
     * followable must be non-null, because its id goes into the record id.
     */
    FollowBriefcase(String eventId, Followable followable, boolean hidden) {
        // One id per event and item, so following again or unfollowing overwrites the same record.
        super("follow-" + eventId + "-" + followable.getId(), eventId, followable, hidden);
    }

    /**
     * add is true for a new bookmark, false to save the removal.
     */
    public static FollowBriefcase create(String eventId, Followable followable, boolean add) {
        return new FollowBriefcase(eventId, followable, !add);
    }

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.favorite;
    }
}
