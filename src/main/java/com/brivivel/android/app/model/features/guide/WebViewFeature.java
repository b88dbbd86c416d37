package com.brivivel.android.app.model.features.guide;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.WebViewItem;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A web page shown in the app or in the browser.
 */
@AutoValue
public abstract class WebViewFeature implements Feature {

    public static Module jacksonModule() {
        return new $AutoValue_WebViewFeature.JacksonModule();
    }

    /**
     * This may be null. The parcel code writes and reads it as a nullable Parcelable.
     */
    @Nullable
    public abstract WebViewItem webview();
}
