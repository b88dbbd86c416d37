/*
 * Binds the toolbar, message text and two buttons of ProfileVerificationFragment by id through
 * Butterknife, and nulls them again in unbind.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

public class ProfileVerificationFragment_ViewBinding implements Unbinder {
  public ProfileVerificationFragment target;

  public ProfileVerificationFragment_ViewBinding(ProfileVerificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.resendButton = Utils.findRequiredViewAsType(source, R.id.resend_button, "field 'resendButton'", BrivivelButton.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", BrivivelButton.class);
  }

  @Override
  public void unbind() {
    ProfileVerificationFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.messageView = null;
    target.resendButton = null;
    target.doneButton = null;
  }
}
