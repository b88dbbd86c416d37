/*
 * Connects a MenuHeaderHelper to the views of its header layout. The constructor looks up seven
 * views by id and stores them in the target's fields, sets click listeners on three further views,
 * and reads the avatar size from resources. The three clickable views are kept in fields of this
 * binding so that unbind can detach their listeners later. unbind may run only once, because a
 * second call finds the target already cleared and throws.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import com.brivivel.android.app.fragments.slidingmenu.AvatarClickListener;
import com.brivivel.android.app.fragments.slidingmenu.MessagesClickListener;
import com.brivivel.android.app.fragments.slidingmenu.NotificationsClickListener;

public class MenuHeaderHelper_ViewBinding implements Unbinder {
  public MenuHeaderHelper target;

  /**
   * Avatar container view, held only so that unbind can remove the listener set on it.
   */
  public View view7f090068;

  public View view7f09020d;

  public View view7f09023a;

  /**
   * The source view must contain every id used below, because each required lookup throws if its
   * view is missing.
   */
  public MenuHeaderHelper_ViewBinding(final MenuHeaderHelper target, View source) {
    this.target = target;

    View view;
    // The quoted string only labels this lookup in the error raised when the view is missing or
    // has another type.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatarImageView'", RoundedImageView.class);
    target.accountActionBubble = Utils.findRequiredViewAsType(source, R.id.account_actions_bubble, "field 'accountActionBubble'", ImageView.class);
    target.notificationsContainer = Utils.findRequiredViewAsType(source, R.id.notifications_container, "field 'notificationsContainer'", CounterFrameLayout.class);
    target.messagesContainer = Utils.findRequiredViewAsType(source, R.id.messages_container, "field 'messagesContainer'", CounterFrameLayout.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTextView'", TextView.class);
    target.userPositionTextView = Utils.findRequiredViewAsType(source, R.id.user_position, "field 'userPositionTextView'", TextView.class);
    target.userCompanyTextView = Utils.findRequiredViewAsType(source, R.id.user_company, "field 'userCompanyTextView'", TextView.class);
    // The clickable views are looked up without a type check, because only setOnClickListener is
    // needed on them.
    view = Utils.findRequiredView(source, R.id.avatar_image_container, "method 'onAvatarClick'");
    view7f090068 = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.messages_button, "method 'onMessagesClick'");
    view7f09020d = view;
    view.setOnClickListener(new MessagesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notifications_button, "method 'onNotificationsClick'");
    view7f09023a = view;
    view.setOnClickListener(new NotificationsClickListener(this, target));

    // The dimension is read through the source view's context and converted to whole pixels for
    // the current screen density.
    Resources res = source.getContext().getResources();
    target.avatarSize = res.getDimensionPixelSize(R.dimen.left_menu_avatar_size);
  }

  @Override
  public void unbind() {
    MenuHeaderHelper target = this.target;
    // The target is read and then set to null before any field is cleared, so a repeated unbind
    // throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.accountActionBubble = null;
    target.notificationsContainer = null;
    target.messagesContainer = null;
    target.userNameTextView = null;
    target.userPositionTextView = null;
    target.userCompanyTextView = null;

    // Removing each listener before dropping its view reference means clicks on these views after
    // unbinding no longer reach the target.
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
  }
}
