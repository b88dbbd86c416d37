/*
 * Binds MapListFragment's views and its FAB click handler from an inflated layout, and clears them
 * again in unbind. Each required lookup throws if its id is missing from the layout or if the view
 * has the wrong type. The FAB view is kept in its own field so that unbind can remove its click
 * listener. unbind may run only once per binding: a second call finds target null and throws.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guide.fragments.support.view.listeners.FavoritesClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;

import androidx.core.content.ContextCompat;

public class MapListFragment_ViewBinding implements Unbinder {
  public MapListFragment target;

  public View view7f090159;

  public MapListFragment_ViewBinding(final MapListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoContentTextView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    View view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view7f090159 = view;
    view.setOnClickListener(new FavoritesClickListener(this, target));
    // The FAB colour is resolved here, during binding, so the fragment has it by the time
    // onViewCreated applies it right after ButterKnife.bind.
    target.mFabColor = ContextCompat.getColor(source.getContext(), R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    MapListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoContentTextView = null;
    target.mFab = null;

    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    
    this.target = null;
  }
}
