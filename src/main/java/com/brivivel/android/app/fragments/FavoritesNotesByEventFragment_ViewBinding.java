/*
 * Looks up the fragment's views in the inflated layout, stores them in the fragment's fields, and
 * loads two empty-state drawables from resources. unbind clears the view fields again. The
 * constructor does all the binding at once. unbind may run only once after it: a second call finds
 * target already null and throws.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FavoritesNotesByEventFragment_ViewBinding implements Unbinder {
  public FavoritesNotesByEventFragment target;

  public FavoritesNotesByEventFragment_ViewBinding(FavoritesNotesByEventFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or holds a view of another type, and the
    // quoted field name appears in that failure.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);

    // The drawables are resolved through the source view's context; unbind clears only the view
    // fields and leaves these two set.
    Context context = source.getContext();
    target.emptyFavorites = ContextCompat.getDrawable(context, R.drawable.empty_favorites);
    target.emptySearch = ContextCompat.getDrawable(context, R.drawable.empty_search);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of nulling the
    // fields again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyView = null;
    target.toolbar = null;
    target.emptyTextView = null;
  }
}
