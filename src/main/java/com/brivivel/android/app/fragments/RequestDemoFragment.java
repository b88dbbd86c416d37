/*
 * Screen where the user requests a demo, with a form for name, email and company under a
 * collapsing header. The fragment is injected through AppStageComponent and driven by
 * RequestDemoPresenter, which is attached between onStart and onStop. The submit button sends the
 * three field values to the presenter. The presenter answers through the View callbacks for
 * success, an invalid email, an error, or a received profile. A SoftKeyboardWatchdog, active
 * between onResume and onPause, collapses the header and hides the app ID line while the keyboard
 * is shown.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.brivivel.android.app.widget.behavior.helpers.CurveHeaderCollapseHelperImpl;
import com.brivivel.android.app.widget.behavior.helpers.SubtitleFadeHelperImpl;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import butterknife.ButterKnife;

public class RequestDemoFragment extends BaseAppFragment implements
        ParametrizedFragment<Empty>,
        AppStageInjectable,
        RequestDemoPresenter.View,
        ScrimInsetsFrameLayout.OnInsetsCallback,
        SoftKeyboardWatchdog.SoftKeyboardListener {

    /**
     * Both are set by RequestDemoFragment_MembersInjector; onViewCreated reads colorsCursor's
     * state, so injection has to happen before the view is created or that call fails on null.
     */
    public RequestDemoPresenter demoPresenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    //view
    public TextView mAppIDView;

    public CoordinatorLayout coordinatorLayout;

    public Toolbar toolbar;

    public AppBarLayout appBarLayout;

    public CustomCollapsingToolbarLayout vCollapsingToolbarLayout;

    public TextView vExpandedSubtitle;

    public MaterialProgressView progressView;
    public View formLayout;

    public FloatLabelEditText mNameEditText;
    public FloatLabelEditText mEmailEditText;
    public FloatLabelEditText mCompanyEditText;

    public BrivivelButton requestDemoButton;

    public CurveHeaderCollapseHelperImpl collapseHelper;
    /**
     * Created once per fragment instance and only started and stopped with resume and pause, so
     * the same watchdog serves every view this fragment creates.
     */
    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();
    public FormActionStateHelper actionStateHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_demo;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the view fields and the submit button's click listener; the returned Unbinder is
        // kept in removeOnDestroyView.
        removeOnDestroyView = ButterKnife.bind(this, view);

        // Must come after binding, because it uses requestDemoButton and the name and email
        // fields.
        watchFormState();

        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener((v) -> closeFragment());
        toolbar.setTitle(R.string.request_demo);

        // With appId "abc" this gives "App ID: abc   " and then "App ID: abc   Version: " followed
        // by the version; the trailing spaces separate the two parts.
        String appInfo = String.format(
                "App ID: %s   ", ((BaseAppActivity) getBaseActivity()).appId);
        String version = "v2.8.0.2";

        mAppIDView.setText(String.format("%sVersion: %s", appInfo, version));

        collapseHelper = new CurveHeaderCollapseHelperImpl(this, colorsCursor.getState(), true);
        collapseHelper.addViewCollapseHelper(new SubtitleFadeHelperImpl());
        // Posted so it runs after layout, when the measured height is known. The expanded title
        // then sits above the subtitle: a 40px subtitle with a 12px bottom margin gives a 52px
        // title margin.
        vExpandedSubtitle.post(()->
                vCollapsingToolbarLayout.setExpandedTitleMarginBottom(
                        vExpandedSubtitle.getMeasuredHeight() +
                        ((ViewGroup.MarginLayoutParams)vExpandedSubtitle.getLayoutParams()).bottomMargin));
    }

    @Override
    public void onPause() {
        keyboardWatchdog.stopWatching();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the header to fully expanded without animation on every resume, matching the app
        // ID line being made visible.
        appBarLayout.setExpanded(true, false);
        mAppIDView.setVisibility(View.VISIBLE);
        keyboardWatchdog.startWatching(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        actionStateHelper.clear();
        collapseHelper.onDestroy();
        super.onDestroyView();
    }

    private void watchFormState() {
        // Starts disabled. Only name and email are registered with FormActionStateHelper, so the
        // company field is not among the fields it tracks for this button.
        requestDemoButton.setEnabled(false);

        actionStateHelper = new FormActionStateHelper(requestDemoButton);
        actionStateHelper.addField(mNameEditText);
        actionStateHelper.addField(mEmailEditText);
    }

    @Override
    public void onStart() {
        super.onStart();
        demoPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        demoPresenter.detachView();
        super.onStop();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * The form goes INVISIBLE rather than GONE, so it keeps its space in the layout while the
     * progress indicator shows.
     */
    private void showProgress(boolean value) {
        if (value) {
            formLayout.setVisibility(View.INVISIBLE);
            progressView.show();
        } else {
            formLayout.setVisibility(View.VISIBLE);
            progressView.hide();
        }
    }

    /**
     * Reached from the submit button through the listener set in RequestDemoFragment_ViewBinding.
     * The progress indicator stays up until onDemoRequestSuccess, onDemoRequestError or
     * onEmailInvalid hides it again.
     */
    public void onRequestADemoClick() {
        String name = mNameEditText.getText().toString();
        String email = mEmailEditText.getText().toString();
        String company = mCompanyEditText.getText().toString();
        showProgress(true);
        demoPresenter.requestDemo(name, email, company);
    }

    @Override
    public void onDemoRequestSuccess() {
        showProgress(false);
        Utils.showAlert(getBaseActivity(), getString(R.string.thanks), getString(R.string.we_ll_be_in_touch), null);
        // All three fields are cleared after success, so the next request starts from an empty
        // form.
        mNameEditText.setText(null);
        mEmailEditText.setText(null);
        mCompanyEditText.setText(null);
    }

    @Override
    public void onDemoRequestError() {
        showProgress(false);
        Utils.showAlert(getActivity(), null, getString(R.string.error), null);
    }

    @Override
    public void onProfileReceived(Profile profile) {
        // Name and company come from the badge's attrs, and email from the social map entry under
        // a fixed key. profile.badge() and badge.attrs() are dereferenced directly, so a null at
        // either step throws here.
        Badge badge = profile.badge();
        Utils.setValueIfEmpty(badge.attrs().name(), mNameEditText.getEditText());
        Utils.setValueIfEmpty(profile.social().get("brivivel"), mEmailEditText.getEditText());
        Utils.setValueIfEmpty(badge.attrs().company(), mCompanyEditText.getEditText());
    }

    /**
     * With a 24px top inset and a 48px bottom inset, the toolbar gets topMargin 24 and the
     * coordinator layout gets bottomMargin 48.
     */
    @Override
    public void onInsetsChanged(Rect insets) {
        ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbarParams.topMargin = insets.top;

        ViewGroup.MarginLayoutParams errorsParams = (ViewGroup.MarginLayoutParams) coordinatorLayout.getLayoutParams();
        errorsParams.bottomMargin = insets.bottom;
        coordinatorLayout.requestLayout();
    }

    @Override
    public void onEmailInvalid() {
        showProgress(false);
        // Shows the error on the email field and gives it focus with the keyboard open, so the
        // value can be corrected at once.
        mEmailEditText.setError(getString(R.string.email_is_invalid));
        Utils.requestFocusAndKeyboard(mEmailEditText.getEditText(), true);
    }

    @Override
    public void onKeyboardHidden() {
        appBarLayout.setExpanded(true);
        mAppIDView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShown() {
        // Collapses the header with animation while typing; onKeyboardHidden expands it and shows
        // the app ID line again.
        appBarLayout.setExpanded(false);
        mAppIDView.setVisibility(View.GONE);
    }
}
