/*
 * Attaches the eight settings rows of an AppSettingsFragment to views found by id inside a source
 * view, and clears them on unbind. The rows are plain Views, so no type check is made.
 * AppSettingsFragment.onViewCreated sets listeners on all eight and so needs every one to be
 * non-null.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  public AppSettingsFragment target;

  public AppSettingsFragment_ViewBinding(AppSettingsFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException if the layout lacks any of these ids, so
    // binding against a different layout fails here rather than later.
    target.editProfileItem = Utils.findRequiredView(source, R.id.edit_profile_item, "field 'editProfileItem'");
    target.addEmailItem = Utils.findRequiredView(source, R.id.add_email_item, "field 'addEmailItem'");
    target.changeEmailItem = Utils.findRequiredView(source, R.id.change_email_item, "field 'changeEmailItem'");
    target.changePasswordItem = Utils.findRequiredView(source, R.id.change_password_item, "field 'changePasswordItem'");
    target.notificationsItem = Utils.findRequiredView(source, R.id.notifications_item, "field 'notificationsItem'");
    target.devicesItem = Utils.findRequiredView(source, R.id.devices_item, "field 'devicesItem'");
    target.requestDemoItem = Utils.findRequiredView(source, R.id.request_demo_item, "field 'requestDemoItem'");
    target.logoutItem = Utils.findRequiredView(source, R.id.logout_item, "field 'logoutItem'");
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // Setting target to null first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editProfileItem = null;
    target.addEmailItem = null;
    target.changeEmailItem = null;
    target.changePasswordItem = null;
    target.notificationsItem = null;
    target.devicesItem = null;
    target.requestDemoItem = null;
    target.logoutItem = null;
  }
}
