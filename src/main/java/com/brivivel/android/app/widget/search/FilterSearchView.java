/*
 * Extends SearchView with a filter button placed after the inherited field and close button. The
 * button stays hidden until setFiltersVisible(true), and its label follows the number of applied
 * filters.
 */
package com.brivivel.android.app.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * A search view with a filter button that shows how many filters are applied.
 */
public class FilterSearchView extends SearchView {

    public final TextView filterButton;

    public FilterSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filterButton = new TextView(context);
        filterButton.setText(R.string.filter);
        // The padding is in raw pixels, not dp.
        filterButton.setPadding(24, 0, 24, 0);
        filterButton.setVisibility(GONE);
        addView(filterButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the search view; with requestFocus its text field takes the focus.
     */
    public void openSearchView(boolean animate, boolean requestFocus) {
        setVisibility(VISIBLE);
        if (requestFocus) {
            // editText comes from SearchView, whose constructor has already created it.
            editText.requestFocus();
        }
    }

    public void setOnFilterClickListener(View.OnClickListener listener) {
        filterButton.setOnClickListener(listener);
    }

    public void setFiltersVisible(boolean visible) {
        filterButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setAppliedFilters(int count) {
        // A positive count uses filter_d formatted with that number, for example 3; zero or less
        // restores the plain filter label.
        filterButton.setText(count > 0
                ? getContext().getString(R.string.filter_d, count)
                : getContext().getString(R.string.filter));
    }
}
