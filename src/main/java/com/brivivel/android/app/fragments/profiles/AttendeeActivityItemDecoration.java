/*
 * Adds the fragment's mItemsMargin as top space above every list item after the first.
 */
package com.brivivel.android.app.fragments.profiles;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the activity items under the header; the header itself gets no space.
 */
public class AttendeeActivityItemDecoration extends RecyclerView.ItemDecoration {

    public final AttendeeProfileFragment fragment;

    public AttendeeActivityItemDecoration(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset. A view being removed reports NO_POSITION (-1), which also
        // fails this check and gets none.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = fragment.mItemsMargin;
        }
    }
}
