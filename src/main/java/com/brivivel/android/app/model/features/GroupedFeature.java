/*
 * A feature that says whether it is grouped and names each item's group.
 */
package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.features.items.GroupedItem;

public interface GroupedFeature {

    boolean isGrouped();

    String getGroupName(GroupedItem item);
}
