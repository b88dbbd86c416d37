package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.R;

public class FeaturesUtils {

    /**
     * The drawable of a feature's icon name ("ic_feature_" + name), or the default feature icon.
     */
    public static int getIconResource(Context context, String icon) {
        // getIdentifier returns 0 when no drawable has that name, e.g. "ic_feature_agenda" without
        // a matching resource. A null icon skips the lookup.
        int id = icon == null ? 0
                : context.getResources().getIdentifier("ic_feature_" + icon, "drawable", context.getPackageName());
        return id != 0 ? id : R.drawable.ic_feature_default;
    }
}
