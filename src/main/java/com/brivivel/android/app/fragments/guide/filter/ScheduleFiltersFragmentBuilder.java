package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData;
import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;

/**
 * Builder for {@link ScheduleFiltersFragment}.
 */
public final class ScheduleFiltersFragmentBuilder {

    /**
     * The key shares its name with the list fragment's filterData key, but sits in a separate
     * Bundle.
     */
    final static String DATA_ARG = "filterData";
    final static String ALLSESSIONS_ARG = "allSessions";
    final static String ALLTRACKS_ARG = "allTracks";

    public final Bundle mArguments;

    /** Constructs a new Builder with filterData, allTracks and allSessions. */
    public ScheduleFiltersFragmentBuilder(ArrayList<StrippedSession> allSessions, ArrayList<Track> allTracks, ScheduleFilterData data) {
        mArguments = new Bundle();
        mArguments.putParcelableArrayList(ALLSESSIONS_ARG, allSessions);
        mArguments.putParcelableArrayList(ALLTRACKS_ARG, allTracks);
        mArguments.putParcelable(DATA_ARG, data);
    }

    /**
     * Constructs a new ScheduleFiltersFragment with the current builder configuration and a set of arguments.
     */
    public ScheduleFiltersFragment build() {
        ScheduleFiltersFragment instance = new ScheduleFiltersFragment();
        instance.setArguments(mArguments);
        return instance;
    }

    /**
     * Constructs a new {@link Bundle} using the current {@link ScheduleFiltersFragmentBuilder} configurations
     * @return {@link Bundle}
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Creates an instance of {@link ScheduleFiltersFragment} based on the arguments configured for this builder object
     *
     * @return ScheduleFiltersFragment
     */
    public static ScheduleFiltersFragment newScheduleFiltersFragment(ArrayList<StrippedSession> allSessions, ArrayList<Track> allTracks, ScheduleFilterData filterData) {
        return new ScheduleFiltersFragmentBuilder(allSessions, allTracks, filterData).build();
    }

    /**
     * Injects the arguments set up from a created {@link ScheduleFiltersFragmentBuilder}
     *
     * @param target the fragment instance
     */
    public static final void injectArguments(ScheduleFiltersFragment target) {
        // All three arguments are required; a missing key throws instead of leaving a field null.
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. "
                    + "Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey(DATA_ARG)) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        target.filterData = ((ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable(DATA_ARG));
        if (!args.containsKey(ALLSESSIONS_ARG)) {
            throw new IllegalStateException("required argument allSessions is not set");
        }
        target.allSessions = args.getParcelableArrayList(ALLSESSIONS_ARG);
        if (!args.containsKey(ALLTRACKS_ARG)) {
            throw new IllegalStateException("required argument allTracks is not set");
        }
        target.allTracks = args.getParcelableArrayList(ALLTRACKS_ARG);
    }
}
