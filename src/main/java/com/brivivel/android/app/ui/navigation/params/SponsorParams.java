/*
 * Params for a sponsor's details screen, holding the Sponsor under "sponsor".
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Sponsor;

public class SponsorParams extends BundleParams {

    public SponsorParams(Bundle bundle) {
        super(bundle);
    }

    public static SponsorParams create(Sponsor sponsor) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("sponsor", sponsor);
        return new SponsorParams(bundle);
    }

    public Sponsor sponsor() {
        // Returns null when create was given null or the key is missing.
        return bundle.getParcelable("sponsor");
    }
}
