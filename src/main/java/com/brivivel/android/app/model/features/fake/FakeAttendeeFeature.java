/*
 * Wraps a list of attendees and hub settings as a Feature with a fixed type, id and icon, and
 * takes its name from a string resource at construction. The bookmarkable items are the attendee
 * list itself, stored and returned as given. Sorting is null and priority is empty, so it carries
 * no ordering values of its own.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.os.Parcel;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Attendees shown as if they were a feature of the guide (in search results and favourites); no
 * config holds it, so it is never parcelled or saved.
 */
public class FakeAttendeeFeature implements Feature, BookmarkableFeature<Attendee> {

    public final List<Attendee> attendees;
    public final HubSettings hubSettings;
    public final String name;

    public FakeAttendeeFeature(List<Attendee> attendees, HubSettings hubSettings, Context context) {
        this.attendees = attendees;
        this.hubSettings = hubSettings;
        // The name is resolved once here and kept as a plain string, so it keeps the language in
        // effect at construction.
        this.name = context.getString(R.string.attendees);
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        return attendees;
    }

    @Override
    public String type() {
        // "feature-people" is not among Feature's JSON subtypes, so this type can't be produced
        // from config JSON.
        return "feature-people";
    }

    @Override
    public String id() {
        return "feature-people";
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String icon() {
        return "people";
    }

    @Override
    public String sorting() {
        // Returns null because there is no sorting mode, so callers reading sorting() must accept
        // null.
        return null;
    }

    @Override
    public Map<String, Double> priority() {
        // An empty map means no priority entries exist for this feature.
        return Collections.emptyMap();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
