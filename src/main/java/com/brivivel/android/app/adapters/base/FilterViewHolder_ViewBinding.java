/*
 * Fills a FilterViewHolder's textView and checkBox from the row's filter_text and filter_checkbox
 * views, failing at once on a missing or wrongly typed view; unbind sets both fields back to null.
 */
package com.brivivel.android.app.adapters.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FilterViewHolder_ViewBinding implements Unbinder {
  public FilterViewHolder target;

  public FilterViewHolder_ViewBinding(FilterViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'textView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.checkBox = null;
  }
}
