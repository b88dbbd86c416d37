/*
 * Params for an exhibitor's details screen, holding the whole Exhibitor under "exhibitor".
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Exhibitor;

public class ExhibitorParams extends BundleParams {

    public ExhibitorParams(Bundle bundle) {
        super(bundle);
    }

    public static ExhibitorParams create(Exhibitor exhibitor) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("exhibitor", exhibitor);
        return new ExhibitorParams(bundle);
    }

    public Exhibitor exhibitor() {
        // Returns null when create was given null or the key is missing.
        return bundle.getParcelable("exhibitor");
    }
}
