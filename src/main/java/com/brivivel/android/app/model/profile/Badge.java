/*
 * Badge is an immutable, parcelable value that pairs an id with its attributes; create builds one,
 * jacksonModule gives JSON support, and toString shows only the attributes.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Badge implements Parcelable {

    public static Badge create(String id, BadgeAttributes attrs) {
        return new AutoValue_Badge(id, attrs);
    }

    public static Module jacksonModule() {
        return new $AutoValue_Badge.JacksonModule();
    }

    public abstract String id();

    public abstract BadgeAttributes attrs();

    @Override
    public String toString() {
        return attrs().toString();
    }
}
