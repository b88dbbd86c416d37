package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guide.fragments.support.view.listeners.FavoritesClickListener;

import b.h.b.a_2;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;

/**
 * Binds the list fragment's views and the fab click, and clears them again on unbind.
 */
public class MapListFragment_ViewBinding implements Unbinder {
  public MapListFragment target;

  /**
   * The fab view is kept so its click listener can be removed on unbind.
   */
  public View view7f090159;

  public MapListFragment_ViewBinding(final MapListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = d_2.c(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = d_2.c(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoContentTextView = d_2.a(source, R.id.no_content, "field 'mNoContentTextView'");
    View view = d_2.a(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = d_2.a(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view7f090159 = view;
    view.setOnClickListener(new FavoritesClickListener(this, target));
    // The fab colour comes from a resource and is not cleared on unbind.
    target.mFabColor = a_2.a(source.getContext(), R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    MapListFragment target = this.target;
    // Unbinding twice throws, since the target is cleared the first time.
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
