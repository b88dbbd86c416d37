/*
 * Turns a session and a reminder choice into a schedule bookmark whose id combines the event and
 * session ids. The checked flag is inverted into the hidden flag that is handed to the parent.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.features.items.Session;

/**
 * A bookmarked session with its reminder in minutes before the start (0: no reminder). An
 * unchecked one is saved hidden.
 */
public class ScheduleBriefcase extends BookmarkBriefcase {

    public Attrs attrs;

    ScheduleBriefcase() {
    }

    ScheduleBriefcase(String eventId, Session session, boolean hidden) {
        // For example, event "e1" and session "s42" give "schedule-e1-s42", so re-saving the same
        // session keeps the same id.
        super("schedule-" + eventId + "-" + session.getId(), eventId, session, hidden);
    }

    public static ScheduleBriefcase create(String eventId, Session session, int reminder, boolean checked) {
        // checked true gives hidden false; unchecking saves the same id as hidden.
        ScheduleBriefcase briefcase = new ScheduleBriefcase(eventId, session, !checked);
        briefcase.attrs = new Attrs();
        briefcase.attrs.reminder = reminder;
        return briefcase;
    }

    public Attrs attrs() {
        return attrs;
    }

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.favorite;
    }

    public static class Attrs {
        public int reminder;

        public int reminder() {
            return reminder;
        }
    }
}
