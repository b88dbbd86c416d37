/*
 * Badge tag value type with an addedAt time, built from a list item or read through its Jackson
 * module.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class BadgeTag implements Tag, Parcelable {

    /**
     * Copies id, rev and name from the list item; the item's createdAt and hidden are not kept.
     */
    public static BadgeTag create(BadgeTagListItem item, Date addedAt) {
        return new AutoValue_BadgeTag(item.id(), item.rev(), item.name(), addedAt);
    }

    public abstract Date addedAt();

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_BadgeTag.JacksonModule();
    }
}
