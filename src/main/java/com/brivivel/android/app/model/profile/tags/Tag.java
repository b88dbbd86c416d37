package com.brivivel.android.app.model.profile.tags;

/**
 * A named tag as the server identifies it.
 */
public interface Tag {

    /**
     * Implemented by BadgeTagListItem, whose name comes from its attrs object.
     */
    String id();

    String rev();

    String name();
}
