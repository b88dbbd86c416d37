package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A speaker item; JSON is read as SimpleSpeaker.
 */
@JsonDeserialize(as = Speaker.SimpleSpeaker.class)
public abstract class Speaker implements Parcelable {

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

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
