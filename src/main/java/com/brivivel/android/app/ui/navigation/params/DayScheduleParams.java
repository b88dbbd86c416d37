/*
 * Params naming one day of a schedule feature by its feature id and day id.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public class DayScheduleParams extends BundleParams {

    public DayScheduleParams(Bundle bundle) {
        super(bundle);
    }

    public static DayScheduleParams create(String featureId, String dayId) {
        Bundle bundle = new Bundle();
        bundle.putString("featureId", featureId);
        bundle.putString("dayId", dayId);
        return new DayScheduleParams(bundle);
    }

    /**
     * Both getters return null for a key that is missing; the single factory sets both keys,
     * though either value may be null.
     */
    public String featureId() {
        return bundle.getString("featureId");
    }

    public String dayId() {
        return bundle.getString("dayId");
    }
}
