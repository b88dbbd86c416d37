/*
 * Params for the interactive map screen. They hold either the map alone, or the map plus a booth
 * id and the item at that booth.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

public class InteractiveMapParams extends BundleParams {

    public InteractiveMapParams(Bundle bundle) {
        super(bundle);
    }

    public static InteractiveMapParams create(InteractiveMap map) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("map", map);
        return new InteractiveMapParams(bundle);
    }

    /**
     * The map centred on one booth of the item.
     */
    public static InteractiveMapParams createFixedOnItem(InteractiveMap map, String boothId, Parcelable item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("map", map);
        bundle.putString("boothId", boothId);
        // The item may be any Parcelable, so readers must check its type before casting it.
        bundle.putParcelable("item", item);
        return new InteractiveMapParams(bundle);
    }

    public InteractiveMap map() {
        return bundle.getParcelable("map");
    }

    /**
     * Both boothId() and item() return null for params made by create(map).
     */
    public String boothId() {
        return bundle.getString("boothId");
    }

    public Parcelable item() {
        return bundle.getParcelable("item");
    }
}
