/*
 * Shared base for the app's main screens: it reads the launch or new intent, picks the content to
 * show, and while resumed watches for problems that send the user elsewhere. Intents reach
 * handleIntent from onPostCreate, on first creation only, or from onNewIntent. handleIntent then
 * opens event content through the subclass hooks createFragment and showFragment, leaves toward
 * MainActivity or the splash screen, or rebuilds a fragment named in the extras. onResume
 * subscribes to request errors and to the settings and access cursors, and each of these yields at
 * most one reaction per resume and is registered with addResumeSubscription. The static intent
 * factories build the OPEN_FRAGMENT_ACTION intents that handleIntent later decodes.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public abstract class BaseMainActivity extends BaseAppActivity {

    /**
     * Intent actions that handleIntent routes on. The two open-event actions differ only in how
     * the opening is reported to analytics.
     */
    public static final String OPEN_EVENT_ACTION = "open_event";
    public static final String OPEN_EVENT_SHORTCUT_ACTION = "open_event_shortcut";
    public static final String HOME_ACTION = "home";
    public static final String EXIT_ACTION = "exit";
    public static final String LOGOUT_ACTION = "logout";
    public static final String OPEN_FRAGMENT_ACTION = "openFragmentAction";
    /**
     * Tokens emitted by onResume's problem stream; they choose between the sign-up content and the
     * access-code screen.
     */
    public static final String PROBLEM_FORCE_LOGIN = "force_login";
    public static final String PROBLEM_ACCESS_CODE = "access_code";

    /**
     * Extra keys under which the intent factories store a fragment's class name and its argument
     * bundle for OPEN_FRAGMENT_ACTION.
     */
    public static final String FRAGMENT_NAME = "PARAM.FragmentName";
    public static final String FRAGMENT_ARGS = "PARAM.FragmentArgs";

    /**
     * Set by BaseMainActivity_MembersInjector. handleIntent and onResume dereference these fields
     * without null checks.
     */
    public RequestManager requestManager;
    public Cursor<AppSettings.State> settingStateCursor;
    public Cursor<AccessSettings.State> accessStateCursor;
    public NavigationProvider appNavigationProvider;
    public KeenHelper keenHelper;
    public AppMetadataHelper mAppMetadataHelper;
    public UserProfileProvider userProfileProvider;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing true is what enables the different-event branch in handleIntent; onPostCreate
        // never takes that branch.
        handleIntent(intent, true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // populate UI with actual content
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // After a recreation such as a rotation, the content and the analytics report from the
        // first pass must not repeat, so the intent is handled only when there is no saved state.
        if (savedInstanceState != null) {
            return;
        }

        handleIntent(intent, false);
    }

    /**
     * Routes on the intent action; an unknown non-empty action does nothing. An empty action is
     * treated like opening the event, so a plain launch shows the default content. Only an intent
     * that reaches this activity after its launch can bring another event.
     */
    private void handleIntent(Intent intent, boolean isNewIntent) {
        String action = intent.getAction();

        // scan action and switch to default event
        if (TextUtils.isEmpty(action) || OPEN_EVENT_ACTION.equals(action) || OPEN_EVENT_SHORTCUT_ACTION.equals(action)) {
            // TextUtils.equals is null-safe: if both this activity's eventId and the extra are
            // null, they count as the same event and the intent is handled here. setFlags(0)
            // clears every flag copied from the incoming intent, so the copy keeps only its
            // action, component and extras.
            if (isNewIntent && !TextUtils.equals(eventId, intent.getStringExtra(PARAM_EVENT_ID))) {
                // another event, brought here over the screens that led to it: it opens on top
                startActivity(new Intent(intent).setFlags(0));
                return;
            }
            // With no event id nothing is reported, but selectDefault is still called, with null.
            if (eventId != null) {
                if (OPEN_EVENT_SHORTCUT_ACTION.equals(action)) {
                    Logbook.CAPTAIN_LOG.logEventOpen("event_shortcut");
                    keenHelper.reportOpenEvent(eventId, true);
                } else {
                    keenHelper.reportOpenEvent(eventId, false);
                }
            }
            // first() takes only the current stage config, so the fragment is created and shown
            // once per handled intent and later config updates do not replace it.
            appNavigationProvider.selectDefault(eventId);
            // show the fragment for the current app stage config
            addSubscription(getAppConfigsProvider().appStageConfigUpdates().first().subscribe(
                    appConfig ->
                            showFragment(createFragment(appConfig)))
            );
        } else if (HOME_ACTION.equals(action) || EXIT_ACTION.equals(action) || LOGOUT_ACTION.equals(action)) {
            // The activity finishes before the next one starts. Every intent started below carries
            // a null event id, so the target opens at app level.
            finish();
            if (HOME_ACTION.equals(action)) {
                Intent dstIntent = new Intent(this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is kept and
                // everything above it is cleared, so it receives onNewIntent instead of a new
                // instance being created.
                dstIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                dstIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                BaseAppActivity.putArgs(dstIntent, appId, null);
                startActivity(dstIntent);
            } else {
                // Example: a social, non-single app showing event "e1" forwards EXIT or LOGOUT to
                // MainActivity with the same action. In every other case LOGOUT opens the splash
                // screen and EXIT only finishes.
                boolean isEventMode = mAppMetadataHelper.isSocial() && !mAppMetadataHelper.isSingle() && eventId != null;
                Timber.d("Handle %s intent by %s: %s", action, isEventMode ? "EVENT" : "APP", this);
                if (isEventMode) {
                    Intent dstIntent = new Intent(this, MainActivity.class);
                    dstIntent.setAction(action);
                    dstIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    dstIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    BaseAppActivity.putArgs(dstIntent, appId, null);
                    startActivity(dstIntent);
                } else if (LOGOUT_ACTION.equals(action)) {
                    Intent dstIntent = new Intent();
                    // This is an implicit action built from the package name, so the splash screen
                    // is resolved through its intent filter rather than a class reference.
                    dstIntent.setAction(getPackageName() + ".SPLASH");
                    dstIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    BaseAppActivity.putArgs(dstIntent, appId, null);
                    startActivity(dstIntent);
                }
            }
        } else if (OPEN_FRAGMENT_ACTION.equals(action)) {
            // getExtras() is checked first. An intent without the name extra only logs a warning
            // and shows nothing.
            if (intent.getExtras() != null && intent.hasExtra(FRAGMENT_NAME)) {
                // Fragment.instantiate recreates the fragment from its class name and the stored
                // arguments, so the class needs a public no-argument constructor. The cast throws
                // ClassCastException if the named class is not a BaseAppFragment.
                BaseAppFragment fragment = (BaseAppFragment) Fragment
                        .instantiate(this, intent.getStringExtra(FRAGMENT_NAME),
                                intent.getBundleExtra(FRAGMENT_ARGS));
                showFragment(fragment);
            } else {
                Timber.w("handle intent with no suitable extras: %s", intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // handle Permission denied for the opened event
        if (!mAppMetadataHelper.isSingle() && eventId != null) {
            // This watcher runs only when the app is not single and an event is open.
            Disposable permissionDenied = requestManager.errors()
                    .filter(e -> {
                        // Only a JsonRpcException whose RPC error message is exactly "Permission
                        // denied" gets through; all other errors are dropped.
                        if (e instanceof JsonRpcException) {
                            return "Permission denied".equals(((JsonRpcException) e).mRpcError.message);
                        }
                        return false;
                    })
                    .firstElement()
                    // observe the first permission error on the main thread
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(error -> {
                // firstElement ends the stream after the first match, so at most one dialog
                // appears per resume.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.event_access_denied);
                // Both OK and any other dismissal finish the activity and leave the event whose
                // access was denied.
                builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    finish();
                });
                DialogInterface.OnDismissListener dismissListener = dialogInterface -> {
                    finish();
                };
                builder.setOnDismissListener(dismissListener);

                AlertDialog materialDialog = builder.create();
                materialDialog.show();
                // Releasing the resume subscriptions dismisses a showing dialog. That dismissal
                // fires the dismiss listener, so the release also finishes the activity.
                addResumeSubscription(Subscriptions.create(materialDialog::dismiss));
            });

            // The RxJava 2 Disposable is wrapped in an RxJava 1 Subscription so it can be released
            // together with the other resume subscriptions.
            addResumeSubscription(Subscriptions.create(permissionDenied::dispose));
        }

        Observable<AppSettings.State> settingObservable = RxUtils
                .asObservable(settingStateCursor)
                .share();

        // The access flag is negated, so this stream emits true when access is not granted.
        Observable<Boolean> accessObservable = RxUtils
                .asObservable(accessStateCursor)
                .map(AccessSettings.State::access)
                .map(RxUtils.not);

        // Emits only when the app is social and the loaded settings require login. It then follows
        // profile updates and emits true while there is no profile.
        Observable<Boolean> forceLoginObservable = settingObservable
                .map(AppSettings.State::settings)
                .filter(hubSettings -> mAppMetadataHelper.isSocial() && hubSettings != null && hubSettings.forceLogin)
                .flatMap(forceLogin -> userProfileProvider.profileUpdates().map(profile -> profile == null));

        // Both streams keep only true values, and each true is mapped to its problem token.
        // first() takes whichever problem comes first and then ends, so there is one reaction per
        // resume. Example: an access flag of false becomes true, then "access_code", and
        // AccessCodeActivity is started.
        Subscription problemsSubscription = Observable.merge(
                        accessObservable
                                .filter(UtilityFunctions.<Boolean>identity())
                                .map(BaseMainActivity::problemAccessCode),
                        forceLoginObservable
                                .filter(UtilityFunctions.<Boolean>identity())
                                .map(BaseMainActivity::problemForceLogin))
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(problem -> {
                    Timber.d("Problems: %s", problem);
                    if (PROBLEM_FORCE_LOGIN.equals(problem)) {
                        contentSwitcher().switchContent(ContentTypes.SIGN_UP, SignUpParams.create());
                    } else if (PROBLEM_ACCESS_CODE.equals(problem)) {
                        // finishParent is false, so this activity stays beneath the access-code
                        // screen.
                        startActivity(AccessCodeActivity.intent(this, false));
                    }
                });
        addResumeSubscription(problemsSubscription);
    }

    /**
     * The Boolean argument is ignored; these methods serve as map functions that turn a true flag
     * into its problem token.
     */
    public static String problemForceLogin(Boolean empty) {
        return PROBLEM_FORCE_LOGIN;
    }

    public static String problemAccessCode(Boolean empty) {
        return PROBLEM_ACCESS_CODE;
    }

    /**
     * Subclass hook that builds the event content from the first app stage config received.
     */
    public abstract BaseAppFragment createFragment(AppStageConfig appConfig);

    /**
     * Subclass hook that puts a fragment on screen. handleIntent calls it on the open-event path
     * and for OPEN_FRAGMENT_ACTION intents.
     */
    public abstract void showFragment(BaseAppFragment fragment);

    /**
     * Convenience overload that takes the app and event ids from the calling activity.
     */
    public static Intent intent(Class<? extends BaseMainActivity> tClass, BaseAppActivity context,
            BaseFragment fragment) {
        return intent(context, tClass, context.appId, context.eventId, fragment);
    }

    public static Intent intent(Context context, Class<? extends BaseMainActivity> tClass, String appId, String eventId,
            BaseFragment fragment) {
        // The intent carries only the fragment's class name and arguments bundle, never the
        // instance itself, and handleIntent rebuilds the fragment with Fragment.instantiate. The
        // action sends it into handleIntent's fragment branch.
        Intent intent = new Intent(OPEN_FRAGMENT_ACTION);
        intent.setClass(context, tClass);
        putArgs(intent, appId, eventId);
        intent
                .putExtra(FRAGMENT_NAME, fragment.getClass().getName())
                .putExtra(FRAGMENT_ARGS, fragment.getArguments());
        return intent;
    }
}
