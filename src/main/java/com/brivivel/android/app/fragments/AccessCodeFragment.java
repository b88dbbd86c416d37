/*
 * Shows a screen that asks for an event access code and stores it through appSettingsProvider,
 * then reacts to the access state read from a reductor Cursor. Submitting, by button or by the
 * keyboard's Done key, switches the progress layout to its progress state. The cursor subscription
 * in onViewCreated switches it back once a state arrives with no access check running. If access
 * is granted the hosting activity closes; otherwise an error is shown and the keyboard comes back.
 * The help icon opens a dialog that can email support using text from the hub settings. The fields
 * are public so the generated injector and view binding can assign them.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.ui.fragment.event.callbacks.AccessCodeGlobalLayoutListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {
    public AppSettingsProvider appSettingsProvider;
    public Cursor<AccessSettings.State> accessCursror;
    public ProgressLayout mProgressLayout;
    public FloatLabelEditText mAccessCode;
    public View needHelpIV;

    private void showHelpDialog() {
        // Hub settings are read each time the dialog opens, so the email lambda uses the help
        // message and address as they were at that moment.
        HubSettings hubSettings = appSettingsProvider.getHubSettings();
        new MaterialDialog.Builder(getActivity())
                .title(R.string.event_id)
                .content(R.string.an_event_id_is_assigned_to_registered_attendees)
                .positiveText(R.string.contact_support)
                .negativeText(R.string.close)
                .onPositive((dialog, which) -> IntentUtils.sendEmailToSupport(getContext(), hubSettings.accessCodeHelpMsg, hubSettings.accessCodeHelpEmail))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public void onNeedHelpClick() {
        showHelpDialog();
    }

    /**
     * An empty field only gets an error and the keyboard; nothing is stored. A non-empty code
     * shows progress and is stored. The result is not returned here: it comes back through the
     * cursor subscription set up in onViewCreated.
     */
    public void onSubmitClick() {
        String code = mAccessCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mAccessCode.setError(getString(R.string.please_enter_event_id));
            Utils.requestFocusAndKeyboard(mAccessCode.getEditText(), true);
        } else {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
            // The keyboard is hidden so it does not cover the progress indicator while the check
            // runs.
            Utils.hideKeyboard(getBaseActivity(), mProgressLayout);
            appSettingsProvider.setAccessCode(code);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // show the keyboard after a short delay
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> Utils.requestFocusAndKeyboard(mAccessCode.getEditText(), true)));

        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new AccessCodeGlobalLayoutListener(this, view));

        // The Done key submits exactly as the button does. Returning true consumes the action. Any
        // other action returns false, which leaves it to the default editor handling.
        mAccessCode.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();
                return true;
            } else {
                return false;
            }
        });

        // Waits for states with no check in progress, maps them to the access flag and skips the
        // one present at subscription, so only the answers to a submitted code count.
        addSubscription(
            RxUtils.asObservable(accessCursror)
                    .filter(state -> !state.viewState().checkAccess())
                    .map(AccessSettings.State::access)
                    .skip(1)
                    .subscribe(hasAccess -> {

                        // Every answer that passes the filter ends the progress state, whether
                        // access was granted or refused.
                        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

                        if (!hasAccess) {
                            // The invalid-code error appears only when the field still has text.
                            // If the field is empty, the user just gets focus and the keyboard
                            // back.
                            if (!TextUtils.isEmpty(mAccessCode.getEditText().getText())) {
                                mAccessCode.setError(getString(R.string.invalid_event_id));
                            }
                            Utils.requestFocusAndKeyboard(mAccessCode.getEditText(), true);
                        } else {
                            // Granted access finishes the whole hosting activity, not just this
                            // fragment.
                            getBaseActivity().finish();
                        }
                    })
        );
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
