/*
 * Params for a speaker's details screen, holding the Speaker under "speaker".
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Speaker;

public class SpeakerParams extends BundleParams {

    public SpeakerParams(Bundle bundle) {
        super(bundle);
    }

    public static SpeakerParams create(Speaker speaker) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("speaker", speaker);
        return new SpeakerParams(bundle);
    }

    public Speaker speaker() {
        // Returns null when create was given null or the key is missing.
        return bundle.getParcelable("speaker");
    }
}
