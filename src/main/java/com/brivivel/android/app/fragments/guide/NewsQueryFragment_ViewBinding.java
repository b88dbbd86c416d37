/*
 * Binds NewsQueryFragment's views on top of the base query bindings: it finds the required
 * empty_text TextView and the list view, and it puts an item click listener on the list. unbind
 * undoes each step in reverse and then delegates to the base class.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

public class NewsQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  public NewsQueryFragment target;

  public View view7f0901cf;

  public NewsQueryFragment_ViewBinding(final NewsQueryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    view7f0901cf = view;
    ((AdapterView<?>) view).setOnItemClickListener(new NewsItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsQueryFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTextView = null;

    ((AdapterView<?>) view7f0901cf).setOnItemClickListener(null);
    view7f0901cf = null;

    super.unbind();
  }
}
