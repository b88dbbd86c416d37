package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcelable;

/**
 * The filters chosen on a filter screen; empty means that nothing is filtered out.
 */
public interface FilterData extends Parcelable {

    void clear();

    boolean isEmpty();

    /**
     * Number of active filters, shown on the search view.
     */
    int appliedFilters();
}
