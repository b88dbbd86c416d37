/*
 * Params for a place's details screen, holding the Place under "place".
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Place;

public class PlaceParams extends BundleParams {

    public PlaceParams(Bundle bundle) {
        super(bundle);
    }

    public static PlaceParams create(Place place) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("place", place);
        return new PlaceParams(bundle);
    }

    public Place place() {
        // Returns null when create was given null or the key is missing.
        return bundle.getParcelable("place");
    }
}
