package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.features.items.PagenableItem;

/**
 * A feature shown as pages, one page per item, each page a fragment of the feature's query class.
 */
public interface Pagenable<Z extends PagenableItem> extends HasItems<Z> {

    /**
     * Typed Class<?>, so nothing in this interface checks that the class is a fragment.
     */
    Class<?> getPageQueryFragment();
}
