/*
 * Stand-in for android-observablescrollview's ObservableRecyclerView: the served 1.6.0 build extends the old
 * support RecyclerView, which the app no longer ships; this one extends androidx's RecyclerView instead and is
 * compiled over the served class. It carries only what the app calls: the RecyclerView itself.
 */
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
