package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;
import androidx.core.util.Pair;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import base.core.android.app.fragments.guide.DetailsItemData;

import java.util.List;

/**
 * The speaker shown on the details screen, with the feature that lists it and its booths.
 */
public class SpeakerItemData<T extends Identifiable & Parcelable> extends DetailsItemData<T> {

    /**
     * attachedBoothes pairs each booth with an interactive map. All four values go unchanged to
     * DetailsItemData.
     */
    public SpeakerItemData(T item, List<Pair<Booth, InteractiveMap>> attachedBoothes, String featureId, String featureType) {
        super(item, attachedBoothes, featureId, featureType);
    }
}
