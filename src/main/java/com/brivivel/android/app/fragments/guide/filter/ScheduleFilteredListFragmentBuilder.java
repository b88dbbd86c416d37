package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData;

/**
 * Builder for {@link ScheduleFilteredListFragment}.
 */
public final class ScheduleFilteredListFragmentBuilder {

    /**
     * Key names are part of the saved Bundle format; renaming them breaks fragments restored from
     * saved state.
     */
    final static String FEATUREID_ARG = "paramFeatureID";
    final static String FILTERDATA_ARG = "filterData";

    public final Bundle mArguments;

    /**
     * Constructs a new ScheduleFilteredListFragmentBuilder prefilled with a set of arguments.
     * @param featureID Feature ID
     * @param requestSearchFocus When true, search will be requested immediately
     */
    public ScheduleFilteredListFragmentBuilder(String featureID, boolean requestSearchFocus) {
        mArguments = new Bundle();
        mArguments.putString(FEATUREID_ARG, featureID);
        // The key is written as a literal, and injectArguments must read the same string.
        mArguments.putBoolean("requestSearchFocus", requestSearchFocus);
    }

    /**
     * Constructs a new ScheduleFilteredListFragment with the current builder configuration and a set of arguments.
     */
    public ScheduleFilteredListFragment build() {
        ScheduleFilteredListFragment instance = new ScheduleFilteredListFragment();
        instance.setArguments(mArguments);
        return instance;
    }

    /**
     * Constructs a new {@link Bundle} using the current {@link ScheduleFilteredListFragmentBuilder} configurations
     * @return {@link Bundle}
     */
    public Bundle buildBundle() {
        // Returns a copy, so changes to it do not reach this builder.
        return new Bundle(mArguments);
    }

    /**
     * Creates an instance of {@link ScheduleFilteredListFragment} based on the arguments configured for this builder object
     *
     * @param featureID Feature ID
     * @param requestSearchFocus When true, search will be requested immediately
     * @return ScheduleFilteredListFragment
     */
    public static ScheduleFilteredListFragment newScheduleFilteredListFragment(String featureID, boolean requestSearchFocus) {
        return new ScheduleFilteredListFragmentBuilder(featureID, requestSearchFocus).build();
    }

    /**
     * Injects the arguments set up from a created {@link ScheduleFilteredListFragmentBuilder}
     *
     * @param target the fragment instance
     */
    public static final void injectArguments(ScheduleFilteredListFragment target) {
        // Checks requestSearchFocus and paramFeatureID and throws if either is missing; filterData
        // is optional, and the target keeps its current value when it is absent.
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. "
                    + "Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("requestSearchFocus")) {
            throw new IllegalStateException("required argument requestSearchFocus is not set");
        }
        target.requestSearchFocus = args.getBoolean("requestSearchFocus");
        if (args.containsKey(FILTERDATA_ARG)) {
            target.filterData = ((ScheduleFilterData) args.getParcelable(FILTERDATA_ARG));
        }
        if (!args.containsKey(FEATUREID_ARG)) {
            throw new IllegalStateException("required argument paramFeatureID is not set");
        }
        target.featureId = args.getString(FEATUREID_ARG);
    }

    /** Constructs a new Builder with a filterData() */
    public ScheduleFilteredListFragmentBuilder filterData(ScheduleFilterData filterData) {
        // A null filterData is never stored, so the key stays absent and the fragment's default
        // applies.
        if(filterData != null) mArguments.putParcelable(FILTERDATA_ARG, filterData);
        return this;
    }
}
