/*
 * Runs a three-field credential form. It binds the views, disables the submit button and hands it
 * with all three fields to a FormActionStateHelper, and on submit swaps the form for a progress
 * view before calling the subclass's submit(). The injected presenter is attached in onStart and
 * detached in onStop, and it reports back through the View callbacks. Success hides progress and
 * closes the fragment, while validation and modification failures hide progress so the form shows
 * again. The toolbar title and the submit button label both come from getTitle, and the IME done
 * action on the third field acts like a submit click.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import javax.inject.Inject;

/**
 * Base for the three-field credential forms. Subclasses set hints, supply submit() and the title,
 * and map presenter errors onto their own fields.
 */
public abstract class AbstractCredentialsModifyFragment
        extends BaseAppFragment implements AppStageInjectable, CredentialsModificationPresenter.View {

    /**
     * Set by the members injector. It is attached in onStart and detached in onStop, so presenter
     * callbacks reach this fragment only between those two calls.
     */
    @Inject public CredentialsModificationPresenter modificationPresenter;

    public Toolbar toolbar;

    public MaterialProgressView progressView;

    /**
     * Made INVISIBLE rather than GONE while progress shows, so it keeps its layout space.
     */
    public View formView;

    public FloatLabelEditText firstEditText;
    public FloatLabelEditText secondEditText;
    public FloatLabelEditText thirdEditText;

    public BrivivelButton submitButton;

    /**
     * Recreated in watchFormState on each onViewCreated and cleared in onDestroyView.
     */
    public FormActionStateHelper actionStateHelper;

    private void showProgress() {
        formView.setVisibility(View.INVISIBLE);
        progressView.show();
    }

    private void hideProgress() {
        formView.setVisibility(View.VISIBLE);
        progressView.hide();
    }

    /**
     * Returns the current text of the given field as a string.
     */
    public String readText(FloatLabelEditText editText) {
        return editText.getText().toString();
    }

    /**
     * Besides forcing one line, this switches the keyboard to the email-address variant;
     * subclasses call it on their email fields.
     */
    public void makeSingleLine(FloatLabelEditText editText) {
        EditText innerEditText = editText.getEditText();
        innerEditText.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        innerEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credentials_modification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes before any view below is touched; the returned handle is stored in
        // removeOnDestroyView.
        removeOnDestroyView = ButterKnife.bind(this, view);

        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The same title text is used for the toolbar, the submit button and the generic error
        // title.
        toolbar.setTitle(getTitle(getContext()));
        submitButton.setText(getTitle(getContext()));

        // Done on the last field goes through onSubmitClick, so progress shows just as for a
        // button tap. Other actions return false and keep their default handling.
        thirdEditText.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();
                return true;
            }
            return false;
        });

        // Must run after binding, since it needs submitButton and all three fields.
        watchFormState();
    }

    private void watchFormState() {
        // The button starts disabled before the helper is given the button and the fields.
        submitButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(submitButton);
        actionStateHelper.addField(firstEditText);
        actionStateHelper.addField(secondEditText);
        actionStateHelper.addField(thirdEditText);
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setNavigationIcon(
                Utils.tintedDrawable(getContext(),
                        R.drawable.ic_close, colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    /**
     * Being final, every submit path shows progress before submit(); each result callback hides it
     * again.
     */
    public final void onSubmitClick() {
        showProgress();
        submit();
    }

    /**
     * Passes the form data to {@link #modificationPresenter}.
     */
    public abstract void submit();

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Empty here; ChangeEmailFragment overrides it to fill in the current email.
     */
    @Override
    public void setProfile(Profile profile) {
        //default empty
    }

    @Override
    public void onCredentialsModified() {
        hideProgress();
        closeFragment();
    }

    /**
     * Only SECURITY and GENERIC act here. SECURITY opens the access-code screen and GENERIC shows a
     * generic error. Other errors only hide progress and rely on the subclass to mark a field.
     */
    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError reason,
                                                Throwable error) {
        // Progress is hidden for every reason, including reasons that only a subclass marks on a
        // field.
        hideProgress();

        // Reasons other than SECURITY and GENERIC match no case and leave the switch with no
        // action.
        switch (reason) {
            case SECURITY:
                startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
                break;

            case GENERIC:
                // The dialog title is the form title plus " error", e.g. a title of "Change
                // password" gives "Change password error".
                Utils.userError(getActivity(), error,
                        getString(R.string.could_not_proceed_at_the_moment_error),
                        getTitle(getContext()) + " error");

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        modificationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        modificationPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Safe to clear here because onViewCreated builds a new helper when the view is recreated.
        actionStateHelper.clear();
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // Subclasses set their field errors first and then call this to bring the form back.
        hideProgress();
    }
}
