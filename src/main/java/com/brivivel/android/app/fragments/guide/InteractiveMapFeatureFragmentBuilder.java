package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

/**
 * Holds the required fragment arguments under the keys "featureId" and "featureName".
 * injectArguments reads these same keys back.
 */
public final class InteractiveMapFeatureFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    /**
     * Entry point for creating your builder. This creates a new Builder with all members
     * as mandatory.
     */
    public InteractiveMapFeatureFragmentBuilder(String featureId, String featureName) {
        mArguments.putString("featureId", featureId);
        mArguments.putString("featureName", featureName);
    }

    /**
     * Copies the arguments into the fragment's fields. It fails fast if the bundle is absent or
     * either key is missing. A key that is present with a null value is accepted and yields null.
     */
    public final static void injectArguments(com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment instance) {
        android.os.Bundle args = instance.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        instance.featureId = args.getString("featureId");
        if (!args.containsKey("featureName")) {
            throw new IllegalStateException("required argument featureName is not set");
        }
        instance.featureName = args.getString("featureName");
    }

    /**
     * Creates an instance of the target {@link InteractiveMapFeatureFragment} class
     * initialized with the given arguments.
     */
    public static com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment newInteractiveMapFeatureFragment(String featureId, String featureName) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("featureId", featureId);
        args.putString("featureName", featureName);
        com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment fragment = new com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an instance of the target {@link InteractiveMapFeatureFragment} class
     * initialized with the arguments set to this builder.
     */
    public com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment build() {
        com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment fragment = new com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns the {@link android.os.Bundle} arguments stored in this {@link InteractiveMapFeatureFragmentBuilder}.
     */
    public android.os.Bundle buildBundle() {
        // Returns a copy, so callers can change it without touching the builder's arguments.
        return new android.os.Bundle(mArguments);
    }
}
