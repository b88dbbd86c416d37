/*
 * Builds a RatingFragment with its four string arguments in a Bundle. On the receiving side, it
 * copies them back into the fragment's fields and fails if any key is absent.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class RatingFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public RatingFragmentBuilder(String featureId, String featureType, String objectId, String objectType) {
        mArguments.putString("featureId", featureId);
        mArguments.putString("featureType", featureType);
        mArguments.putString("objectId", objectId);
        mArguments.putString("objectType", objectType);
    }

    /**
     * Returns a copy, so later changes to it do not reach this builder, whereas build attaches
     * mArguments itself.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static RatingFragment newRatingFragment(String featureId, String featureType, String objectId, String objectType) {
        return new RatingFragmentBuilder(featureId, featureType, objectId, objectType)
            .build();
    }
    public RatingFragment build() {
        RatingFragment fragment = new RatingFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * containsKey only checks that a key exists, so a null value stored by the constructor passes
     * and becomes a null field. The keys here must match the strings the constructor writes.
     */
    public static final void injectArguments(RatingFragment fragment) {
        Bundle args = fragment.getArguments();
        // No arguments at all, as when the fragment was made with its plain constructor, fails
        // before any field is set.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("featureType")) {
            throw new IllegalStateException("required argument featureType is not set");
        }
        fragment.featureType = args.getString("featureType");
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        fragment.featureId = args.getString("featureId");
        if (!args.containsKey("objectId")) {
            throw new IllegalStateException("required argument objectId is not set");
        }
        fragment.objectId = args.getString("objectId");
        if (!args.containsKey("objectType")) {
            throw new IllegalStateException("required argument objectType is not set");
        }
        fragment.objectType = args.getString("objectType");
    }
}
