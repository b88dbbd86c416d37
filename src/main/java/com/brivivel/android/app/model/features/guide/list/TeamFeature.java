/*
 * Describes a team feature whose JSON lists people under a members key. speakers() forwards to
 * members(), so all SpeakersFeature views work on that list.
 */
package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.items.Speaker;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class TeamFeature extends SpeakersFeature {

    /**
     * A missing members key becomes an empty list.
     */
    public static Module jacksonModule() {
        // The supplied default is the immutable empty list; nothing may be added to it.
        return new $AutoValue_TeamFeature.JacksonModule()
                .setDefaultMembers(Collections.<Speaker>emptyList());
    }

    /**
     * Nullable, so callers of speakers() or the views must handle null.
     */
    @Nullable
    public abstract List<Speaker> members();

    /**
     * The members, shown as speakers are.
     */
    @Override
    public List<Speaker> speakers() {
        return members();
    }
}
