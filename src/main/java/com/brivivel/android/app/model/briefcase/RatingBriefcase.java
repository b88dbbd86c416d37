/*
 * Builds a rating record for one target within one event. create derives the id from the event and
 * target ids, stamps the current time and puts what was rated and how into a nested Attrs. Because
 * the id depends only on those two ids, rating the same target again in the same event yields the
 * same id.
 */
package com.brivivel.android.app.model.briefcase;

/**
 * The user's rating of an object (e.g. a session): stars, a review and whether it is anonymous.
 * One per object: a new rating replaces the earlier one.
 */
public class RatingBriefcase extends Briefcase {

    public String id;
    public long timestamp;
    public String eventId;
    public Attrs attrs;

    /**
     * Package-private, so code outside this package gets instances through create.
     */
    RatingBriefcase() {
    }

    public static RatingBriefcase create(String targetId, String targetType, float rate, String comment,
                                         boolean anonymous, String eventId) {
        RatingBriefcase briefcase = new RatingBriefcase();
        // For example, eventId "e1" and targetId "s9" give "rating-e1-s9".
        briefcase.id = "rating-" + eventId + "-" + targetId;
        // Wall-clock milliseconds at the moment create runs.
        briefcase.timestamp = System.currentTimeMillis();
        briefcase.eventId = eventId;
        briefcase.attrs = new Attrs();
        briefcase.attrs.targetId = targetId;
        briefcase.attrs.targetType = targetType;
        briefcase.attrs.rate = rate;
        briefcase.attrs.comment = comment;
        briefcase.attrs.anonymous = anonymous;
        return briefcase;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    public Attrs attrs() {
        return attrs;
    }

    public static class Attrs {
        public String targetId;
        public String targetType;
        /**
         * Boxed Float: create always sets it, but an Attrs made with its default constructor
         * leaves it null, and unboxing that null would throw.
         */
        public Float rate;
        public String comment;
        public boolean anonymous;

        public String targetId() {
            return targetId;
        }

        public Float rate() {
            return rate;
        }

        public String comment() {
            return comment;
        }

        public boolean anonymous() {
            return anonymous;
        }
    }
}
