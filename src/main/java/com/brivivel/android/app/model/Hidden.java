package com.brivivel.android.app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * The hidden flag that the server attaches to content; a true status means the item is hidden.
 */
@AutoValue
public abstract class Hidden implements Parcelable {

    public abstract boolean status();

    /**
     * Returns a Hidden that differs only in status; this one is left unchanged.
     */
    public abstract Hidden withStatus(boolean status);
}
