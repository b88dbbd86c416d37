/*
 * Params for the filtered attendee list, holding only the tag id under "tagId".
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public class AttendeeFilteredListParams extends BundleParams {

    public AttendeeFilteredListParams(Bundle bundle) {
        super(bundle);
    }

    public static AttendeeFilteredListParams forTag(String tagId) {
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        return new AttendeeFilteredListParams(bundle);
    }

    public String tagId() {
        // Returns null when forTag was given null or the bundle lacks the key.
        return bundle.getString("tagId");
    }
}
