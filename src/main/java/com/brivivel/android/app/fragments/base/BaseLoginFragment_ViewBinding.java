/*
 * Binds the optional need_help view of a BaseLoginFragment so that a click opens the help dialog,
 * and removes that binding on unbind.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  public BaseLoginFragment target;
  public View view7f090221;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.need_help);
    // need_help may be absent from the layout; in that case no listener is set and view7f090221
    // stays null.
    if (view != null) {
      view7f090221 = view;
      // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showHelpDialog();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // unbind works only once; a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (this.view7f090221 != null) {
      this.view7f090221.setOnClickListener(null);
      this.view7f090221 = null;
    }
  }
}
