/*
 * Builds the account settings screen. Each row opens another screen, and the logout row confirms
 * and logs out through the base class. A subscription to the user's profile updates decides which
 * e-mail and password rows are shown. The row fields are filled by
 * AppSettingsFragment_ViewBinding, and rpcApi and userProfileProvider by
 * AppSettingsFragment_MembersInjector.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The account: profile, e-mail and password, notifications, signed-in devices, a demo request and
 * logging out. Changing the e-mail is offered once the profile has one, adding it otherwise.
 */
public class AppSettingsFragment extends BaseLogoutFragment implements AppStageInjectable {

    public View editProfileItem;
    public View addEmailItem;
    public View changeEmailItem;
    public View changePasswordItem;
    public View notificationsItem;
    public View devicesItem;
    public View requestDemoItem;
    public View logoutItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Profile editing goes through the content switcher with EditProfileParams.edit(), while
        // the other rows push a new fragment instance through the base activity.
        editProfileItem.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.EDIT_PROFILE, EditProfileParams.edit()));
        addEmailItem.setOnClickListener(v -> getBaseActivity().switchContent(new AddEmailFragment()));
        changeEmailItem.setOnClickListener(v -> getBaseActivity().switchContent(new ChangeEmailFragment()));
        changePasswordItem.setOnClickListener(v -> getBaseActivity().switchContent(new ChangePasswordFragment()));
        notificationsItem.setOnClickListener(v -> getBaseActivity().switchContent(new NotificationSettingsFragment()));
        devicesItem.setOnClickListener(v -> getBaseActivity().switchContent(new DevicesManageFragment()));
        requestDemoItem.setOnClickListener(v -> getBaseActivity().switchContent(new RequestDemoFragment()));
        logoutItem.setOnClickListener(v -> logout());
        // Null profiles are dropped before showProfile, which dereferences the profile. Rendering
        // runs on the main thread because it changes view visibility. Until the first profile
        // arrives, the rows keep the visibility set in the layout.
        addSubscription(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfile));
    }

    public void showProfile(Profile profile) {
        // TextUtils.isEmpty counts both null and "" as empty. So a missing "brivivel" entry means
        // no e-mail: the add row is shown and the change and password rows are hidden. Any
        // non-empty value flips all three.
        boolean hasEmail = !TextUtils.isEmpty(profile.social().get("brivivel"));
        addEmailItem.setVisibility(hasEmail ? View.GONE : View.VISIBLE);
        changeEmailItem.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
        changePasswordItem.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
    }

    public void logout() {
        // The logout call is handed to confirmLogout together with the flag true; what that flag
        // does belongs to BaseLogoutFragment.
        confirmLogout(rpcApi.profileLogout(), true);
    }
}
