/*
 * Finds the list view and the empty-state text of a SponsoredPostsFragment by id, which
 * onViewCreated then uses as adapter host and empty view, and clears both on unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class SponsoredPostsFragment_ViewBinding implements Unbinder {
  public SponsoredPostsFragment target;

  public SponsoredPostsFragment_ViewBinding(SponsoredPostsFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SponsoredPostsFragment target = this.target;
    // Throws on a second call, because target is cleared at the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyTextView = null;
  }
}
