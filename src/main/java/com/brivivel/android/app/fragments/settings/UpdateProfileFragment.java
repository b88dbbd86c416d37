/*
 * Lets the user see the badge photo and replace it by typing an image address. The fragment serves
 * as ProfileEditingPresenter's view between onStart and onStop. The presenter pushes the current
 * profile through setProfile, which fills the address field and loads the avatar. Pressing save
 * sends a map of the badge's first name and the typed address to save. The presenter answers
 * through onProfileSaved, onFirstNameEmpty or onProfileSaveFailed.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * The photo of the user's badge: shows it and sets a new one from its address.
 */
public class UpdateProfileFragment extends BaseAppFragment
        implements AppStageInjectable, ProfileEditingPresenter.View {

    public ProfileEditingPresenter editingPresenter;

    public ImageView photoView;
    public FloatLabelEditText photoUrlEditText;
    public BrivivelButton saveButton;

    /**
     * The last profile received from the presenter; it stays null until setProfile first runs, and
     * while it is null the save button does nothing.
     */
    public Profile profile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_profile;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.profile_photo);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        saveButton.setOnClickListener(v -> {
            // A save before any profile has arrived is ignored, since the first name sent with the
            // icon has to come from the profile.
            if (profile == null) return;
            Map<String, String> fields = new HashMap<>();
            // The current first name is sent unchanged next to the new icon address.
            // onFirstNameEmpty shows an alert when the presenter reports that name empty.
            fields.put("firstName", profile.badge().attrs().firstName());
            fields.put("icon", photoUrlEditText.getText().toString());
            editingPresenter.save(fields);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is registered with the presenter only between onStart and onStop, so callbacks
        // that touch photoView or the edit text reach a view that exists.
        editingPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        editingPresenter.detachView();
        super.onStop();
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        // The field is overwritten with the stored icon address, so any unsaved text the user
        // typed is replaced on each update, including after a successful save.
        photoUrlEditText.setText(profile.badge().attrs().icon());
        AvatarLoader.with(getActivity()).forItem(profile.badge())
                .resize(getResources().getDimensionPixelSize(R.dimen.attendee_avatar_size)).into(photoView);
    }

    @Override
    public void onFirstNameEmpty() {
        Utils.showAlert(getActivity(), null, getString(R.string.first_name_is_empty), null);
    }

    @Override
    public void onProfileSaved(Profile profile) {
        setProfile(profile);
    }

    @Override
    public void onProfileSaveFailed(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "photo save error");
    }
}
