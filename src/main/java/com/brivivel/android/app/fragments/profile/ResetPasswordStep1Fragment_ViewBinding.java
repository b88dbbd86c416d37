/*
 * Looks up the toolbar, e-mail field and send button of ResetPasswordStep1Fragment by id through
 * Butterknife, and nulls them in unbind.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {
  public ResetPasswordStep1Fragment target;

  public ResetPasswordStep1Fragment_ViewBinding(ResetPasswordStep1Fragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view under email_edit_text must be a FloatLabelEditText; any other type makes the
    // binding fail here.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", FloatLabelEditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", BrivivelButton.class);
  }

  @Override
  public void unbind() {
    ResetPasswordStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.toolbar = null;
    target.emailEditText = null;
    target.sendButton = null;
  }
}
