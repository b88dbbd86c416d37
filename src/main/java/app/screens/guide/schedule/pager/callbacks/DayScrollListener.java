package app.screens.guide.schedule.pager.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.schedule.DayFragment;

/**
 * Keeps the sticky section header of a day in line with the scrolled sessions list.
 */
public class DayScrollListener extends RecyclerView.OnScrollListener {

    public final DayFragment fragment;

    public DayScrollListener(DayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs on every scroll step, so the header is placed again against the adapter each time.
        fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, fragment.mSessionsAdapter);
    }
}
