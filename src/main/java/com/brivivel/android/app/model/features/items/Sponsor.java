package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A sponsor item; JSON is read as SimpleSponsor.
 */
@JsonDeserialize(as = Sponsor.SimpleSponsor.class)
public abstract class Sponsor implements Parcelable {

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract Image logo();

    @Nullable
    public abstract String profile();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String website();

    @Nullable
    public abstract String facebook();

    @Nullable
    public abstract String twitter();

    @Nullable
    public abstract String linkedin();

    @Nullable
    public abstract List<FileItem> files();

    @AutoValue
    public static abstract class SimpleSponsor extends Sponsor {

        public static Module jacksonModule() {
            return new $AutoValue_Sponsor_SimpleSponsor.JacksonModule();
        }
    }
}
