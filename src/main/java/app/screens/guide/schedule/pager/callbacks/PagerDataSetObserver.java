/*
 * Shows or hides the schedule fragment's no-content view, depending on whether its pager adapter
 * has any pages.
 */
package app.screens.guide.schedule.pager.callbacks;

import android.database.DataSetObserver;
import android.view.View;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;

/**
 * Shows the no-content view while the schedule has no days.
 */
public class PagerDataSetObserver extends DataSetObserver {

    public final SchedulePagerFragment fragment;

    public PagerDataSetObserver(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // The view is null while the fragment has no view, and then the change is ignored.
        if (fragment.mNoContentView != null) {
            fragment.mNoContentView.setVisibility(fragment.mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
