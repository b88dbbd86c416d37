package com.brivivel.android.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rx.subjects.PublishSubject;

/**
 * A linear layout manager that emits the state of each layout pass it completes.
 */
public class RxStateLinearLayoutManager extends LinearLayoutManager {

    /**
     * Subscribers get only the passes completed after they subscribe.
     */
    public final PublishSubject<RecyclerView.State> layoutStates = PublishSubject.create();

    public RxStateLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // This is emitted after super, so the layout is in place when subscribers run.
        layoutStates.onNext(state);
    }
}
