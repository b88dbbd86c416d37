/*
 * Shows one switch for private messaging and keeps it in step with the user's profile. After the
 * view is created, it subscribes to profile updates and drops null ones. On the main thread it
 * then resets the switch from UserProfileProvider.isMessagingEnabled. Toggles by the user go back
 * through enableMessaging, and the subscription is handed to addSubscription so the base fragment
 * holds it.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Whether other attendees may send the user private messages.
 */
public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    public UserProfileProvider userProfileProvider;

    public CompoundButton messagingSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications_settings);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSubscription(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The listener is removed before setChecked so that showing the stored value
                    // does not fire enableMessaging and write that same value back. It is attached
                    // again right after, so only later user toggles reach the provider.
                    messagingSwitch.setOnCheckedChangeListener(null);
                    messagingSwitch.setChecked(userProfileProvider.isMessagingEnabled());
                    messagingSwitch.setOnCheckedChangeListener((button, checked) -> userProfileProvider.enableMessaging(checked));
                }));
    }
}
