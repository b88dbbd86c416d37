/*
 * On each scroll of the speakers list, updates the speakers fragment's sticky section header to
 * match the list.
 */
package base.core.android.app.fragments.guide;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Keeps the speakers' sticky section header in step with the list as it scrolls.
 */
public class SpeakersScrollListener extends RecyclerView.OnScrollListener {

    public final SpeakersFragment fragment;

    public SpeakersScrollListener(SpeakersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The check fails for a null adapter or one that is not a StickyHeaderSectionIndexer, and
        // then the scroll is ignored.
        if (recyclerView.getAdapter() instanceof StickyHeaderSectionIndexer) {
            // The adapter is read from the RecyclerView itself, so the header follows whichever
            // adapter is set at the time of the scroll.
            SpeakersFragment.getStickyHeaderLayout(fragment)
                    .doTheStickyThing(recyclerView, (StickyHeaderSectionIndexer) recyclerView.getAdapter());
        }
    }
}
