/*
 * Binds the messaging switch of a NotificationSettingsFragment by id and clears it on unbind. The
 * constructor throws if the id is absent or the view is not a CompoundButton. unbind nulls the
 * stored target, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
  public NotificationSettingsFragment target;

  public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment target, View source) {
    this.target = target;

    target.messagingSwitch = Utils.findRequiredViewAsType(source, R.id.messaging_switch, "field 'messagingSwitch'", CompoundButton.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagingSwitch = null;
  }
}
