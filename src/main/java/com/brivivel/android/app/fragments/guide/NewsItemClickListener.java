/*
 * Forwards a news list item click, with all four arguments unchanged, to the NewsQueryFragment it
 * was made for.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

/**
 * The news list's item click, bound by NewsQueryFragment_ViewBinding.
 */
public class NewsItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Held next to the target; the click handling reads only the target.
     */
    public final NewsQueryFragment_ViewBinding binding;
    public final NewsQueryFragment target;

    public NewsItemClickListener(NewsQueryFragment_ViewBinding binding, NewsQueryFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.onItemClick(parent, view, position, id);
    }
}
