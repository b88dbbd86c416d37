package com.brivivel.android.app.model.features.guide.list;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.TeamMember;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class TeamFeature implements Feature {

    /**
     * A missing members key becomes an empty list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_TeamFeature.JacksonModule()
                .setDefaultMembers(Collections.<TeamMember>emptyList());
    }

    @Nullable
    public abstract List<TeamMember> members();
}
