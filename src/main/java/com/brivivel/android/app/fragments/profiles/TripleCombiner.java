package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.Set;

import rx.functions.Func4;

/**
 * Joins the attendee, the hub settings and the visible tag ids; the social block's visibility only
 * triggers a new render.
 */
public enum TripleCombiner implements Func4<Attendee, HubSettings, Set<String>, Boolean, Triple<Attendee, HubSettings, Set<String>>> {
    /**
     * One stateless instance serves every subscriber.
     */
    INSTANCE;

    @Override
    public Triple<Attendee, HubSettings, Set<String>> call(Attendee attendee, HubSettings hubSettings,
                                                           Set<String> tagIds, Boolean socialVisible) {
        // socialVisible is not passed on. A visibility change yields a triple with the same three
        // values, so downstream cannot tell it apart from a repeat.
        return new Triple<>(attendee, hubSettings, tagIds);
    }
}
