/*
 * Base for filter screens shown in an activity that was started for a result. Once the view
 * exists, subclasses fill in their choices through populateTracks. The base class then counts the
 * matching items and rebuilds the menu, whose apply item shows that count. Subclasses call
 * onFiltersChanged after each change so that the count stays current. Applying puts getFilterData
 * under the "filter" extra, sets RESULT_OK and finishes the activity.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * A filter screen opened for a result: its menu shows how many items the chosen filters keep,
 * and applying returns the filter data as the "filter" extra.
 */
public abstract class BaseFilterFragment<F extends FilterData> extends BaseAppFragment {

    /**
     * The count shown in the apply item; onCreateOptionsMenu reads it, so it has to be set before
     * the menu is invalidated.
     */
    public int filteredCount;

    public abstract void populateTracks();

    public abstract int countFilteredSessions();

    public abstract F getFilterData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked and the apply item
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filters);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateTracks();
        onFiltersChanged();
    }

    public void onFiltersChanged() {
        filteredCount = countFilteredSessions();
        // Invalidating makes the menu be rebuilt, which reads the filteredCount just stored.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter_apply, menu);
        // The stored count fills the format argument of the show_d_sessions string.
        menu.findItem(R.id.menu_apply).setTitle(getString(R.string.show_d_sessions, filteredCount));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            applyFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void applyFilters() {
        // The data travels in the Intent because FilterData is Parcelable;
        // BaseFilteredListFragment reads it back under the same "filter" key.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("filter", getFilterData()));
        getActivity().finish();
    }
}
