/*
 * Immutable minimal message reference holding only id and rev.
 */
package com.brivivel.android.app.model.chat;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MessageStripped {

    public abstract String id();

    public abstract String rev();
}
