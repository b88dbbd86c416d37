/*
 * Result of joining an event: an id, a rev and a map of suggested fields that may be null.
 */
package com.brivivel.android.app.model.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class EventJoinResponse {

    public abstract String id();

    public abstract String rev();

    @Nullable
    public abstract Map<String, String> suggestedFields();
}
