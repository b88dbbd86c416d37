package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;

/**
 * The timeline as a feature of the event: its name is the configured label, or the default one.
 */
public class TimeLineFeature {

    /**
     * A null label and an empty label both give the default timeline string.
     */
    public static String getFeatureName(String label, Context context) {
        return TextUtils.isEmpty(label) ? context.getString(R.string.timeline) : label;
    }
}
