/*
 * Fans out one scroll view's callbacks. Registered on the source, it repeats each call with the
 * same arguments to every entry of the scrollable's childCallbacks, in list order. It holds no
 * state of its own, so listeners added to that list later still receive the events that follow.
 */
package com.brivivel.android.app.utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

/**
 * Passes each scroll callback of the source scroll view on to every listener of the
 * MultipleListenerScrollable.
 */
public class ScrollCallbacksForwarder implements ObservableScrollViewCallbacks {

    public final MultipleListenerScrollable scrollable;

    public ScrollCallbacksForwarder(MultipleListenerScrollable scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        for (ObservableScrollViewCallbacks callbacks : scrollable.childCallbacks) {
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        // Down and up events are passed on unchanged too, so each listener sees the whole gesture.
        for (ObservableScrollViewCallbacks callbacks : scrollable.childCallbacks) {
            callbacks.onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        for (ObservableScrollViewCallbacks callbacks : scrollable.childCallbacks) {
            callbacks.onUpOrCancelMotionEvent(scrollState);
        }
    }
}
