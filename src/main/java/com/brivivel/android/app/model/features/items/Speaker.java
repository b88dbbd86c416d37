/*
 * A speaker item that fills the guide-list, search and priority roles from its own fields. JSON is
 * always bound to the nested SimpleSpeaker, whose AutoValue implementation and Jackson module hold
 * the fields. Its title joins the first and last names, the position is the subtitle, and the
 * company is the third line.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A speaker item; JSON is read as SimpleSpeaker.
 */
@JsonDeserialize(as = Speaker.SimpleSpeaker.class)
public abstract class Speaker implements Parcelable, GuideItem, SearchableItem, HasPriority {

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getTitle() {
        // A missing name part becomes "", and trim drops the joining space. For example, "Ada"
        // with a null last name gives "Ada ", which trims to "Ada", and two nulls give "".
        return ((firstName() == null ? "" : firstName()) + " " + (lastName() == null ? "" : lastName())).trim();
    }

    @Override
    public String getSubtitle() {
        // The position is shown as the subtitle and the company as the third line.
        return position();
    }

    @Override
    public String getSubsubtitle() {
        return company();
    }

    @Override
    public String getIconUrl() {
        // Speakers have no icon URL in the list.
        return null;
    }

    @Override
    public List<String> searchBy() {
        // The search terms are always four entries in this order, and any of them may be null.
        return Arrays.asList(firstName(), lastName(), company(), position());
    }

    /**
     * Items keep the order of the config; they have no priority of their own.
     */
    @Override
    public Map<String, Double> priority() {
        return null;
    }

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String position();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String facebook();

    @Nullable
    public abstract String twitter();

    @Nullable
    public abstract String linkedin();

    /**
     * Ids of the sessions this speaker appears in.
     */
    @Nullable
    public abstract List<String> scheduleSessions();

    @Nullable
    public abstract List<FileItem> files();

    @AutoValue
    public static abstract class SimpleSpeaker extends Speaker {

        public static Module jacksonModule() {
            return new $AutoValue_Speaker_SimpleSpeaker.JacksonModule();
        }
    }
}
