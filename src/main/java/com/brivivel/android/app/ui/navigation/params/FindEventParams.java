package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public class FindEventParams extends BundleParams {

    public FindEventParams(Bundle bundle) {
        super(bundle);
    }

    /**
     * Null event id: the event is looked up by its code.
     */
    public static FindEventParams create(String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        return new FindEventParams(bundle);
    }

    /**
     * Null when created with a null id.
     */
    public String eventId() {
        return bundle.getString("eventId");
    }
}
