/*
 * Wraps one Scrollable so that several ObservableScrollViewCallbacks can be attached to it. Scroll
 * position, scrolling and touch interception go straight to the source. Callbacks handed to
 * setScrollViewCallbacks are collected in childCallbacks. The constructor installs a
 * ScrollCallbacksForwarder, built with this wrapper, as the source's own callbacks.
 */
package com.brivivel.android.app.utils;

import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import java.util.ArrayList;
import java.util.List;

// allow multiple listener on primary observable scrollview
public class MultipleListenerScrollable implements Scrollable {
    public final List<ObservableScrollViewCallbacks> childCallbacks = new ArrayList<>();
    public final Scrollable source;

    public MultipleListenerScrollable(Scrollable source) {
        this.source = source;
        source.setScrollViewCallbacks(new ScrollCallbacksForwarder(this));
    }

    @Override
    public int getCurrentScrollY() {
        return source.getCurrentScrollY();
    }

    @Override
    public void scrollVerticallyTo(int y) {
        source.scrollVerticallyTo(y);
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        // Appends rather than replaces. Nothing removes listeners, and a listener added twice
        // stays in the list twice.
        this.childCallbacks.add(listener);
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        source.setTouchInterceptionViewGroup(viewGroup);
    }
}
