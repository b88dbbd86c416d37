/*
 * Binds TwitterQueryFragment's own views on top of the base query binding. The superclass
 * constructor runs first, then the empty-text view is stored and item clicks on the list view are
 * forwarded to the fragment's onItemClick. unbind clears these and calls the base unbind last.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

public class TwitterQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public TwitterQueryFragment target;

  public View listView;

  public TwitterQueryFragment_ViewBinding(final TwitterQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    // The list view gets no fragment field; listView is kept only so unbind can remove its
    // item-click listener.
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  public void unbind() {
    TwitterQueryFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTextView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
