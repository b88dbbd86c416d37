/*
 * Fills the drawer's header views from a profile or a signed-out state and routes header taps to
 * NavigationFragment. The constructor binds the views under the header through
 * MenuHeaderHelper_ViewBinding and keeps its Unbinder, which the fragment calls when its view is
 * destroyed. bindProfile falls back to bindSignedOut when the profile has no badge attributes.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

/**
 * The menu header: the user's avatar, name, position and company, and the notification and
 * message buttons with their counters.
 */
public class MenuHeaderHelper {

    public final NavigationFragment fragment;
    public final Unbinder unbinder;

    public RoundedImageView avatarImageView;
    public ImageView accountActionBubble;
    public CounterFrameLayout notificationsContainer;
    public CounterFrameLayout messagesContainer;
    public TextView userNameTextView;
    public TextView userPositionTextView;
    public TextView userCompanyTextView;
    /**
     * Pixel size used for both width and height of the avatar load, so the image is center-cropped
     * to a square.
     */
    public int avatarSize;

    public MenuHeaderHelper(NavigationFragment fragment, View header) {
        this.fragment = fragment;
        this.unbinder = new MenuHeaderHelper_ViewBinding(this, header);
    }

    public void bindProfile(Profile profile) {
        // A missing badge and missing badge attributes both lead to the signed-out layout.
        BadgeAttributes attrs = profile.badge() == null ? null : profile.badge().attrs();
        if (attrs == null) {
            bindSignedOut();
            return;
        }
        // Null parts become empty strings before joining, and trim drops the spare space when one
        // part is missing. First name "A" with last name null gives "A", not "A null" or "A ".
        String name = (nonNull(attrs.firstName()) + " " + nonNull(attrs.lastName())).trim();
        userNameTextView.setText(name);
        setOrHide(userPositionTextView, attrs.position());
        setOrHide(userCompanyTextView, attrs.company());
        // The bubble marks a profile that still needs input: it is visible while isComplete is
        // false and gone once it is true.
        accountActionBubble.setVisibility(profile.isComplete() ? View.GONE : View.VISIBLE);
        // With no icon address the placeholder is set directly rather than asking Picasso to load
        // an empty path. Otherwise the placeholder shows during the load.
        if (!TextUtils.isEmpty(attrs.icon())) {
            Picasso.with(avatarImageView.getContext()).load(attrs.icon())
                    .resize(avatarSize, avatarSize).centerCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .into(avatarImageView);
        } else {
            avatarImageView.setImageResource(R.drawable.ic_avatar_placeholder);
        }
    }

    public void bindSignedOut() {
        // Signed out, the name line shows the sign-up prompt, position and company are hidden, and
        // the bubble is shown.
        userNameTextView.setText(R.string.sign_up);
        userPositionTextView.setVisibility(View.GONE);
        userCompanyTextView.setVisibility(View.GONE);
        accountActionBubble.setVisibility(View.VISIBLE);
        avatarImageView.setImageResource(R.drawable.ic_avatar_placeholder);
    }

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * The text is set even when it is null or empty, then the view is hidden. A value arriving
     * later shows the view again.
     */
    public static void setOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Tap handlers, each called from a debouncing listener class that MenuHeaderHelper_ViewBinding
     * binds to the header views.
     */
    public void onAvatarClick() {
        fragment.headerPresenter.onAvatarClick();
    }

    public void onMessagesClick() {
        fragment.openContent(new ConversationsFragment());
    }

    public void onNotificationsClick() {
        fragment.openContent(new NotificationsFragment());
    }
}
