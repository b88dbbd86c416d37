package com.brivivel.android.app.model.features.items;

/**
 * An item of a grouped feature; the feature names its group.
 */
public interface GroupedItem {
}
