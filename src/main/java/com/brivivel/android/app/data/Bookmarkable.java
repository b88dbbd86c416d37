package com.brivivel.android.app.data;

/**
 * An item that can be bookmarked or tagged in a note.
 */
public interface Bookmarkable extends Identifiable {
}
