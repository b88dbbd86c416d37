/*
 * Binds the web view of the about details layout into AboutDetailsFragment and clears it on
 * unbind; calling unbind a second time throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class AboutDetailsFragment_ViewBinding implements Unbinder {
  public AboutDetailsFragment target;

  public AboutDetailsFragment_ViewBinding(AboutDetailsFragment target, View source) {
    this.target = target;

    // Fails at bind time when web_view is missing or is not a WebView; the quoted field name goes
    // into that error message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind hit the exception above.
    this.target = null;

    target.mWebView = null;
  }
}
