package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * The page a web view feature shows, in the app or in the browser.
 */
@AutoValue
public abstract class WebViewItem implements Parcelable {

    @Nullable
    public abstract String url();

    /**
     * Primitive, so it is never null.
     */
    public abstract boolean openExternal();
}
