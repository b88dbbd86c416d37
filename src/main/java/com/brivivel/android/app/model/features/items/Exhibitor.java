package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Exhibitor implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Exhibitor.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String booth();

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
}
