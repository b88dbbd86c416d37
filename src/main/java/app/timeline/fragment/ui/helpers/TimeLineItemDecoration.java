/*
 * Decides the spacing around each row of the timeline list. Header rows get no offsets, and every
 * card after them gets the same margin on the left, top and right sides.
 */
package app.timeline.fragment.ui.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimeLineFragment;

/**
 * Spaces the timeline cards apart; the header row above them keeps no margin.
 */
public class TimeLineItemDecoration extends RecyclerView.ItemDecoration {

    public final TimeLineFragment fragment;

    public TimeLineItemDecoration(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is the adapter position, not the on-screen child index, so a scrolled list still
        // finds its headers.
        int position = parent.getChildAdapterPosition(view);
        if (position < TimeLineFragment.HEADERS_COUNT) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int margin = view.getResources().getDimensionPixelSize(R.dimen.timeline_item_margin);
        // The bottom is 0, so the space between two cards comes only from the next card's top
        // margin.
        outRect.set(margin, margin, margin, 0);
    }
}
