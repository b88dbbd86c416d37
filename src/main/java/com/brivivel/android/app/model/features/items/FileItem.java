/*
 * A file attached to an item, with its id, display name and URL, read from JSON through its
 * Jackson module.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A document attached to an item.
 */
@AutoValue
public abstract class FileItem implements Parcelable {

    /**
     * Exhibitor, speaker and sponsor lists of files deserialize through this module.
     */
    public static Module jacksonModule() {
        return new $AutoValue_FileItem.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String url();
}
