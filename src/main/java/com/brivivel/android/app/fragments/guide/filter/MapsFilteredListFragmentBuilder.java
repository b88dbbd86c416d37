/*
 * Creates MapsFilteredListFragment instances whose argument Bundle carries the feature id, and
 * reads that id back into the fragment's featureId field. injectArguments needs arguments that
 * contain the key this builder writes and throws otherwise.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

/**
 * Builder for {@link MapsFilteredListFragment}.
 */
public final class MapsFilteredListFragmentBuilder {

    /**
     * Bundle key for the feature id; the constructor and injectArguments must use the same one.
     */
    final static String FEATUREID_ARG = "paramFeatureID";

    public final Bundle mArguments;

    public MapsFilteredListFragmentBuilder(String featureID) {
        mArguments = new Bundle();
        mArguments.putString(FEATUREID_ARG, featureID);
    }

    public MapsFilteredListFragment build() {
        MapsFilteredListFragment instance = new MapsFilteredListFragment();
        // The fragment keeps this builder's Bundle itself, so a second build() from the same
        // builder hands out the same Bundle.
        instance.setArguments(mArguments);
        return instance;
    }

    public Bundle buildBundle() {
        // Returns a copy, so callers cannot change the builder's own arguments.
        return new Bundle(mArguments);
    }

    public static MapsFilteredListFragment newMapsFilteredListFragment(String featureID) {
        return new MapsFilteredListFragmentBuilder(featureID).build();
    }

    public static final void injectArguments(MapsFilteredListFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. "
                    + "Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // The key is checked on its own, because a null id stored under it still counts as present
        // and is copied as null.
        if (!args.containsKey(FEATUREID_ARG)) {
            throw new IllegalStateException("required argument paramFeatureID is not set");
        }
        target.featureId = args.getString(FEATUREID_ARG);
    }
}
