package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

/**
 * One page of a pagenable feature: its tab title and the arguments of its query fragment.
 */
public interface PagenableItem {

    /**
     * May return null, since implementations pass through a nullable name or title.
     */
    String getPageTitle(Context context);

    Bundle getArgs();
}
