/*
 * Immutable value for one selector entry. all and removed build the two special entries with fixed
 * ids, names from string resources, and no feature class or icon.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;

import com.brivivel.android.app.R;

/**
 * One entry of the favorites feature selector: a feature with the number of its bookmarked
 * items, or "all" (every bookmark) or "removed" (notes whose feature is gone).
 */
public class FeatureBriefcaseGroup {

    public static final String ALL = "all";
    public static final String REMOVED = "removed";

    public final int count;
    public final String featureId;
    public final String featureName;
    public final Class<?> featureClazz;
    public final String icon;

    public FeatureBriefcaseGroup(int count, String featureId, String featureName, Class<?> featureClazz, String icon) {
        this.count = count;
        this.featureId = featureId;
        this.featureName = featureName;
        this.featureClazz = featureClazz;
        this.icon = icon;
    }

    public static FeatureBriefcaseGroup all(Context context, int count) {
        return new FeatureBriefcaseGroup(count, ALL, context.getString(R.string.favorites_all), null, null);
    }

    public static FeatureBriefcaseGroup removed(Context context, int count) {
        return new FeatureBriefcaseGroup(count, REMOVED, context.getString(R.string.favorites_removed), null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FeatureBriefcaseGroup)) {
            return false;
        }
        FeatureBriefcaseGroup other = (FeatureBriefcaseGroup) o;
        // Groups are equal when count, featureId and featureName all match; featureClazz and icon
        // are ignored. featureId and featureName are dereferenced here, so they must be non-null.
        return count == other.count && featureId.equals(other.featureId) && featureName.equals(other.featureName);
    }

    @Override
    public int hashCode() {
        // Uses only featureId and count, both of which equals compares, so equal groups always
        // have the same hash; example: id "all" with count 3 gives "all".hashCode() * 31 + 3.
        return featureId.hashCode() * 31 + count;
    }

    @Override
    public String toString() {
        // Example: featureId "all" with count 3 gives all(3).
        return featureId + "(" + count + ")";
    }
}
