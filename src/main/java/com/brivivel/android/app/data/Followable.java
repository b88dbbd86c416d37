package com.brivivel.android.app.data;

/**
 * An item the user can follow (bookmark) with a star.
 */
public interface Followable extends Bookmarkable {
}
