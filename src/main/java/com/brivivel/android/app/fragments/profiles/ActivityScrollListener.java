package com.brivivel.android.app.fragments.profiles;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rx.Emitter;

/**
 * Emits a request for the next page of the attendee's activity when the list nears its end; the
 * key is the id of the last item shown (null starts from the top).
 */
public class ActivityScrollListener extends RecyclerView.OnScrollListener {

    public final AttendeeProfileFragment fragment;
    public final Emitter<String> emitter;

    public ActivityScrollListener(AttendeeProfileFragment fragment, Emitter<String> emitter) {
        this.fragment = fragment;
        this.emitter = emitter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The list must use a LinearLayoutManager or a subclass of it; any other layout manager
        // fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        // The header takes position 0, so the activity items are one place further down.
        if (dy > 0 && count > 1 && layoutManager.findLastVisibleItemPosition() >= count - 3) {
            // Every downward scroll event within the last three positions emits again, so the same
            // key can arrive several times. An empty timeline emits null, which asks for the first
            // page.
            int items = fragment.mTimeLineAdapter.getItemCount();
            emitter.onNext(items == 0 ? null : fragment.mTimeLineAdapter.getItem(items - 1).getId());
        }
    }
}
