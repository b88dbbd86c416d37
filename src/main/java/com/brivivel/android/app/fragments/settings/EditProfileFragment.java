/*
 * Fills a profile form from the editing presenter, collects the form into a field map on save, and
 * reacts to the presenter's outcome callbacks. A second presenter supplies the linked social
 * accounts plus the event's hub settings, and handles connect and disconnect. Both presenters are
 * attached in onStart and detached in onStop, so this view is attached to them only while the
 * fragment is started. The save button is disabled while a save is pending and re-enabled by each
 * save outcome.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Edits the user's badge: name, company, position, contacts and bio, and connects the social
 * networks that the event allows. Saving returns to where the user came from; in complete mode
 * (after signing up) it also reports RESULT_OK.
 */
public class EditProfileFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<EditProfileParams>, ProfileEditingPresenter.View, ProfileSocialNetworksPresenter.View {

    /**
     * Both presenters are set by component.inject in injectMembers and must be present by onStart.
     */
    public ProfileEditingPresenter editingPresenter;
    public ProfileSocialNetworksPresenter socialNetworksPresenter;

    public Toolbar toolbar;
    public FloatLabelEditText firstNameEditText;
    public FloatLabelEditText lastNameEditText;
    public FloatLabelEditText companyEditText;
    public FloatLabelEditText positionEditText;
    public FloatLabelEditText phoneEditText;
    public FloatLabelEditText websiteEditText;
    public FloatLabelEditText addressEditText;
    public FloatLabelEditText bioEditText;
    public TextView twitterButton;
    public TextView linkedinButton;
    public TextView facebookButton;
    public BrivivelButton saveButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.edit_profile);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Complete mode changes the title here and, in onProfileSaved, also sets the activity
        // result.
        toolbar.setTitle(getParams(this).isComplete() ? R.string.complete_profile : R.string.edit_profile);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        saveButton.setOnClickListener(v -> save());
        // The photo row has no bound field; it is looked up directly and opens
        // UpdateProfileFragment.
        view.findViewById(R.id.photo_item).setOnClickListener(v -> getBaseActivity().switchContent(new UpdateProfileFragment()));
    }

    @Override
    public void onStart() {
        super.onStart();
        editingPresenter.attachView(this);
        socialNetworksPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        socialNetworksPresenter.detachView();
        editingPresenter.detachView();
        super.onStop();
    }

    public void save() {
        // A LinkedHashMap keeps the eight keys in form order. The values are the raw texts, so a
        // cleared field is sent as "" rather than left out.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("firstName", firstNameEditText.getText().toString());
        fields.put("lastName", lastNameEditText.getText().toString());
        fields.put("company", companyEditText.getText().toString());
        fields.put("position", positionEditText.getText().toString());
        fields.put("phone", phoneEditText.getText().toString());
        fields.put("website", websiteEditText.getText().toString());
        fields.put("address", addressEditText.getText().toString());
        fields.put("bio", bioEditText.getText().toString());
        // Disabling the button before the call blocks a second tap while saving; the three save
        // outcome callbacks below re-enable it.
        saveButton.setEnabled(false);
        editingPresenter.save(fields);
    }

    @Override
    public void setProfile(Profile profile) {
        // All eight texts come from the badge's attributes and match the keys that save sends.
        BadgeAttributes attrs = profile.badge().attrs();
        firstNameEditText.setText(attrs.firstName());
        lastNameEditText.setText(attrs.lastName());
        companyEditText.setText(attrs.company());
        positionEditText.setText(attrs.position());
        phoneEditText.setText(attrs.phone());
        websiteEditText.setText(attrs.website());
        addressEditText.setText(attrs.address());
        bioEditText.setText(attrs.bio());
    }

    @Override
    public void onFirstNameEmpty() {
        saveButton.setEnabled(true);
        // Only the first-name field can show an inline error here.
        firstNameEditText.setError(getString(R.string.first_name_is_empty));
    }

    @Override
    public void onProfileSaved(Profile profile) {
        saveButton.setEnabled(true);
        // Setting RESULT_OK before closeFragment lets the activity hand a completed profile back
        // to its caller; in plain edit mode the result is left untouched.
        if (getParams(this).isComplete()) {
            getBaseActivity().setResult(Activity.RESULT_OK);
        }
        closeFragment();
    }

    @Override
    public void onProfileSaveFailed(Throwable error) {
        saveButton.setEnabled(true);
        // The error is shown to the user with a generic message and tagged "profile save error" in
        // Utils.userError.
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "profile save error");
    }

    @Override
    public void showSocialNetworks(Map<String, String> accounts, HubSettings settings) {
        // Each network's visibility uses its own login flag from the hub settings.
        bindNetwork(twitterButton, SocialNetwork.twitter, accounts, settings.twitterLogin);
        bindNetwork(linkedinButton, SocialNetwork.linkedin, accounts, settings.linkedinLogin);
        bindNetwork(facebookButton, SocialNetwork.facebook, accounts, settings.facebookLogin);
    }

    public void bindNetwork(TextView button, SocialNetwork network, Map<String, String> accounts, boolean allowed) {
        // Connected means a non-empty value under the enum constant's name; null or "" counts as
        // not connected.
        boolean connected = !TextUtils.isEmpty(accounts.get(network.name()));
        // A connected account stays visible even when the event disallows that login, so it can
        // still be disconnected. For example, twitterLogin false with a twitter account shows the
        // disconnect text.
        button.setVisibility(allowed || connected ? View.VISIBLE : View.GONE);
        button.setText(getString(connected ? R.string.disconnect_s : R.string.connect_s, network.name()));
        // connected is captured when the button is bound; a later showSocialNetworks call replaces
        // this listener with one that holds the new state.
        button.setOnClickListener(v -> {
            if (connected) {
                socialNetworksPresenter.disconnect(network);
            } else {
                socialNetworksPresenter.connect(getActivity(), network);
            }
        });
    }

    @Override
    public void onSocialNetworkFailed(Throwable error) {
        // The error itself is not shown; the alert always uses the generic connection-failed text.
        Utils.showAlert(getActivity(), null, getString(R.string.connection_failed), null);
    }
}
