/*
 * Binds the session reminder dialog's views: a neutral text label plus four required buttons
 * collected into a list. unbind clears both fields once and throws on a second call.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SessionReminderController$DialogViewHolder_ViewBinding implements Unbinder {
  public SessionReminderController.DialogViewHolder target;

  public SessionReminderController$DialogViewHolder_ViewBinding(SessionReminderController.DialogViewHolder target, View source) {
    this.target = target;

    target.neutralBtn = Utils.findRequiredViewAsType(source, R.id.reminder_no_text, "field 'neutralBtn'", TextView.class);
    // List order is 10, 30, 60, then none. SessionReminderController maps each index to {10, 30,
    // 60, 0} minutes, so reordering these lookups changes which reminder a button sets.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.reminder_10, "field 'buttons'"), 
        Utils.findRequiredView(source, R.id.reminder_30, "field 'buttons'"), 
        Utils.findRequiredView(source, R.id.reminder_60, "field 'buttons'"), 
        Utils.findRequiredView(source, R.id.reminder_no, "field 'buttons'"));
  }

  @Override
  public void unbind() {
    SessionReminderController.DialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neutralBtn = null;
    target.buttons = null;
  }
}
