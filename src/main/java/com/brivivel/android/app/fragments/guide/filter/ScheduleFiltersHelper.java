/*
 * Works out which track filters a schedule can offer, based on the tracks its sessions use.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.AutoValue_Track;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which track filters a schedule offers: the feature's tracks that its sessions use, in the
 * feature's order, and a "no track" entry when some session has none.
 */
public class ScheduleFiltersHelper {

    public static final String NO_TRACK_ID = "id_none";

    /**
     * True only when the feature lists at least one track.
     */
    public static boolean isFilterFeaturePresent(ScheduleFeature feature) {
        return feature.tracks() != null && !feature.tracks().isEmpty();
    }

    public static boolean hasFilters(List<Session> sessions, ScheduleFeature feature, Context context) {
        // Requires the feature to list tracks and at least one of them to be used by some session.
        return isFilterFeaturePresent(feature) && !getUniqueTracks(sessions, feature, context).isEmpty();
    }

    /**
     * Gathers the track ids used by the sessions and keeps the feature's tracks whose ids are
     * among them, in the feature's order. A no-track entry is added only if some session has no
     * track and at least one real track was found. Example: feature tracks A, B, C and sessions
     * with [C], [A, C] and none give A, C, no-track.
     */
    public static List<Track> getUniqueTracks(List<Session> sessions, ScheduleFeature feature, Context context) {
        final Set<String> used = new HashSet<>();
        boolean withoutTrack = false;
        for (Session session : sessions) {
            if (session.track() == null || session.track().isEmpty()) {
                withoutTrack = true;
            } else {
                // A session can carry several track ids, and every one of them counts as used.
                used.addAll(session.track());
            }
        }
        final List<Track> tracks = new ArrayList<>();
        if (feature.tracks() != null) {
            for (Track track : feature.tracks()) {
                if (used.contains(track.id())) {
                    tracks.add(track);
                }
            }
        }
        // With no real tracks the no-track entry is not added either, so a schedule whose sessions
        // all lack tracks offers no filters.
        if (withoutTrack && !tracks.isEmpty()) {
            // The fixed NO_TRACK_ID lets the filter tell this entry apart from real tracks.
            tracks.add(new AutoValue_Track(NO_TRACK_ID, context.getString(R.string.no_track), null));
        }
        return tracks;
    }
}
