package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * An image that the server hosts, read from its "url".
 */
@AutoValue
public abstract class Image implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_Image.JacksonModule();
    }

    /**
     * Maps getURL to the JSON key "url", the same key the module's reader and writer use.
     */
    @JsonProperty("url")
    public abstract String getURL();
}
