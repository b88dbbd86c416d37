/*
 * Screen where the user types an event access code and submits it for lookup. Lifecycle calls come
 * in pairs: the presenter is attached in onStart and detached in onStop, the keyboard watchdog
 * runs from onResume to onPause, and the form-state helper made in onViewCreated is cleared in
 * onDestroyView. onViewCreated styles the window, collapsing toolbar and back arrow with the
 * colors from appColorsCursor, so injection must happen before the view is created. A submit, from
 * the button or the keyboard's done action, sends the typed code and the fragment's params to the
 * presenter that a subclass returns from getPresenter. That presenter reports back through
 * onEventNotFound or onEventLookupError.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Abstract only in getPresenter, so each subclass chooses which EventCodePresenter performs the
 * lookup while sharing this layout and form handling.
 */
public abstract class EventCodeFragment extends BaseAppFragment
        implements AppStageInjectable, ParametrizedFragment<FindEventParams>,
        EventCodePresenter.View, SoftKeyboardWatchdog.SoftKeyboardListener {

    /**
     * Read once, through getState in onViewCreated; later color changes are not applied to a view
     * that is already built.
     */
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;

    @BindView(R.id.event_code_text) public FloatLabelEditText eventCodeText;
    @BindView(R.id.event_action) public BrivivelButton eventCodeActionButton;
    @BindView(R.id.event_code_description) public TextView eventCodeDescription;
    @BindView(R.id.appbar) public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar) public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.scroll_view) public NestedScrollView scrollView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_code;
    }

    /**
     * Final and created with the fragment, so the same watchdog is started and stopped on every
     * resume/pause cycle.
     */
    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();
    /**
     * Null until the first onViewCreated; watchFormState replaces it each time a view is created.
     */
    public FormActionStateHelper actionStateHelper;

    public abstract EventCodePresenter getPresenter();

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onStop() {
        // Mirrors onStart, so the presenter has this view attached only while the fragment is
        // started.
        getPresenter().detachView();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keyboard shown/hidden callbacks are wanted only while resumed; onPause stops the
        // watching.
        keyboardWatchdog.startWatching(getActivity(), this);
        // Each resume expands the app bar at once, without animation, and then focuses the code
        // field with the keyboard.
        appBarLayout.setExpanded(true, false);
        eventCodeText.focusWithKeyboard();
    }

    @Override
    public void onPause() {
        keyboardWatchdog.stopWatching();
        super.onPause();
    }

    @Override
    public void onEventNotFound() {
        // A missing event shows as an error on the input field itself, so the user can correct the
        // code in place.
        eventCodeText.setError(getString(R.string.access_code_event_is_invalid));
    }

    @Override
    public void onEventLookupError(Throwable throwable) {
        // The generic unknown-error text goes to the user; the throwable and the fixed message go
        // to Utils.userError with it.
        Utils.userError(getActivity(),
                throwable,
                getString(R.string.unknown_error),
                "Event lookup failed.");
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden() {
        // Expands the bar again, animated, once the keyboard is gone.
        appBarLayout.setExpanded(true);
    }

    @Override
    public void onDestroyView() {
        // Safe to call here only because onViewCreated always created the helper before the view
        // can be destroyed.
        actionStateHelper.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Window window = getBaseActivity().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // White window background and a visible soft keyboard suit a screen whose only job is
        // typing a code.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        AppearanceSettings.Colors state = appColorsCursor.getState();

        // With dragging disabled the app bar cannot be collapsed by swiping it.
        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout);

        collapsingToolbarLayout.setTitle(getTitle(getContext()));
        collapsingToolbarLayout.setBackgroundColor(state.background());
        collapsingToolbarLayout.setCollapsedTitleTextColor(state.text());
        collapsingToolbarLayout.setExpandedTitleColor(state.text());
        // The same background color is used for the expanded toolbar and its collapsed scrim, so
        // collapsing does not change the color.
        collapsingToolbarLayout.setContentScrimColor(state.background());

        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(),
                R.drawable.ic_arrow_back,
                state.foreground()));
        // The back arrow is tinted with the theme's foreground color and closes the fragment.
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        ((AppBarLayout.ScrollingViewBehavior)
                ((CoordinatorLayout.LayoutParams)
                        scrollView.getLayoutParams()).getBehavior()).setOverlayTop(0);

        // The cast chain above assumes scrollView's layout params carry an
        // AppBarLayout.ScrollingViewBehavior, and an overlap of zero keeps the scrolling content
        // below the app bar instead of under it.
        watchFormState();

        // The "done" keyboard action submits the code when the form is valid
        eventCodeText.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Done is consumed (true) even when the button is disabled, so an invalid code is not
            // submitted and the action is not handled elsewhere; any other action returns false
            // for default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (eventCodeActionButton.isEnabled()) {
                    onEventActionClick();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Reached both from the button's click binding and from the keyboard's done action.
     */
    @OnClick(R.id.event_action)
    public void onEventActionClick() {
        findEvent();
    }

    private void watchFormState() {
        // Disabled first so nothing can be submitted before FormActionStateHelper takes over the
        // button's enabled state from eventCodeText.
        eventCodeActionButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(eventCodeActionButton);
        actionStateHelper.addField(eventCodeText);
    }

    private void findEvent() {
        // The code is sent exactly as typed, with no trimming; getParams(this) supplies the
        // FindEventParams given to this fragment.
        String code = eventCodeText.getText().toString();
        getPresenter().findEvent(getParams(this), code);
    }
}
