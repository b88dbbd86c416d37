package com.brivivel.android.app.model.briefcase;

/**
 * A record the user keeps about an item; records with the same id are merged by the newer
 * timestamp.
 */
public abstract class Briefcase {

    public abstract String id();

    public abstract long timestamp();
}
