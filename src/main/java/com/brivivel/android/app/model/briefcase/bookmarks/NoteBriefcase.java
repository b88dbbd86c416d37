package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.Hidden;

import java.util.UUID;

/**
 * A note the user wrote about an item (its target); a deleted note is saved hidden.
 */
public class NoteBriefcase extends BookmarkBriefcase {

    public Attrs attrs;

    /**
     * Set while listing notes whose target's feature is gone; not saved.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public boolean wasFeatureRemoved;

    NoteBriefcase() {
    }

    NoteBriefcase(String id, String eventId, Bookmarkable target, boolean hidden) {
        super(id, eventId, target, hidden);
    }

    public static NoteBriefcase create(String eventId, Bookmarkable target, String text) {
        // A random id, unlike other bookmarks, so one target can have many notes. Each call gives
        // a new id.
        NoteBriefcase note = new NoteBriefcase("note-" + UUID.randomUUID(), eventId, target, false);
        note.attrs = new Attrs();
        note.attrs.text = text;
        return note;
    }

    public Attrs attrs() {
        return attrs;
    }

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.note;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static class Attrs {
        public String text;

        public String text() {
            return text;
        }
    }

    /**
     * Copies a note; the copy gets a new timestamp, so it replaces the note when saved.
     */
    public static class Builder {
        /**
         * build returns this same object each time, so calling build twice yields one shared note.
         */
        private final NoteBriefcase note = new NoteBriefcase();

        /**
         * attrs is shared with the source, not copied, so changing the text on one note changes it
         * on both.
         */
        Builder(NoteBriefcase from) {
            note.id = from.id;
            note.eventId = from.eventId;
            note.targetId = from.targetId;
            note.target = from.target;
            note.hidden = from.hidden;
            note.attrs = from.attrs;
        }

        public Builder hidden(Hidden hidden) {
            note.hidden = hidden;
            return this;
        }

        public NoteBriefcase build() {
            note.timestamp = System.currentTimeMillis();
            return note;
        }
    }
}
