package app.timeline.fragment.ui.helpers;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.TimeLineFragment;

import rx.Subscriber;

/**
 * Emits each scroll state of the timeline list to the subscriber, and each scroll to the
 * fragment's scroll updates.
 */
public class ScrollEmitListener extends RecyclerView.OnScrollListener {

    public final TimeLineFragment fragment;
    public final Subscriber<? super Integer> subscriber;

    public ScrollEmitListener(TimeLineFragment fragment, Subscriber<? super Integer> subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Nothing is emitted once the subscriber has unsubscribed.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A bare tick: the value is always null, so subscribers must not read it.
        fragment.scrollUpdatesSubject.onNext(null);
    }
}
