/*
 * Carries a maps feature's id and name in a Bundle and copies them back onto MapFeatureFragment.
 * build attaches the Bundle to a new fragment, and injectArguments later checks each key and
 * copies its value onto the matching public field.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

/**
 * Holds the required fragment arguments under the keys "featureId" and "featureName".
 */
public final class MapFeatureFragmentBuilder {

    /**
     * build attaches this Bundle itself, so the fragment shares it with the builder. Only
     * buildBundle hands out a copy.
     */
    public final Bundle mArguments = new Bundle();

    public MapFeatureFragmentBuilder(String featureId, String featureName) {
        mArguments.putString("featureId", featureId);
        mArguments.putString("featureName", featureName);
    }

    public static final void injectArguments(MapFeatureFragment instance) {
        Bundle args = instance.getArguments();
        if (args == null) {
            // Thrown, for example, for a plain new MapFeatureFragment() that was never given
            // arguments.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // containsKey only checks that the key exists, so a null stored under it passes and leaves
        // featureId null.
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        instance.featureId = args.getString("featureId");
        if (!args.containsKey("featureName")) {
            throw new IllegalStateException("required argument featureName is not set");
        }
        instance.featureName = args.getString("featureName");
    }

    public static MapFeatureFragment newMapFeatureFragment(String featureId, String featureName) {
        return new MapFeatureFragmentBuilder(featureId, featureName).build();
    }

    public MapFeatureFragment build() {
        MapFeatureFragment fragment = new MapFeatureFragment();
        // Calling build twice gives two fragments that share one Bundle.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        // The Bundle copy constructor makes a shallow copy, so later puts on it leave mArguments
        // unchanged.
        return new Bundle(mArguments);
    }
}
