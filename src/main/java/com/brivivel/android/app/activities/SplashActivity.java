/*
 * Shows a splash image, then waits for app configs, app settings and access state to settle before
 * routing the user to sign-up, the access-code screen, or the main or guide screen. onCreate
 * injects dependencies from the app-stage component, starts a config reload, loads the image and
 * sends one-time install and device reports. Each onResume builds a fresh CompositeSubscription
 * that holds the waiting stream and the hooks that close shown dialogs, and onPause unsubscribes
 * it, so pending routing and open dialogs are torn down when the activity leaves the foreground.
 * Routing runs checkLogin, then checkAccess, then checkSnapshot, and openNextActivity is the only
 * routing step that calls finish().
 */
package com.brivivel.android.app.activities;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {
    /**
     * Debounce window in milliseconds (2 * 1000 = 2000): the combined state must stay unchanged
     * this long before routing starts.
     */
    public static final int SPLASH_SCREEN_TIMEOUT = 2 * 1000;

    @Inject public KeenHelper mKeenHelper;
    @Inject public RpcApi rpcApi;
    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public FlowUtils flowUtils;
    @Inject public AppConfigsProvider appConfigsProvider;
    @Inject public AppSettingsProvider appSettingsProvider;
    /**
     * Read through RxUtils.asObservable as the third source of the combined state in
     * postSplashTimeout.
     */
    @Inject public Cursor<AccessSettings.State> accessCursor;

    @BindView(R.id.splash_image) public ImageView splashImageView;
    @BindView(R.id.loading) public TextView loadingTextView;

    /**
     * Read from the builder_app_id string resource; used to get the app-stage component and passed
     * to every screen this activity starts.
     */
    public String mAppId;
    /**
     * Recreated on each onResume and on retry, unsubscribed in onPause; it owns the state stream
     * and the dismiss or cancel hooks of shown dialogs.
     */
    public CompositeSubscription resumeSubscription;
    public AppStageComponent appStageComponent;
    public BaseBrivivelApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Must run first, because it injects the fields that the reload, loadSplash and the report
        // methods read.
        initAppComponent();
        appConfigsProvider.reload();
        loadSplash();
        attemptReportInstall();
        attemptReportDescribe();
    }

    private void initAppComponent() {
        mAppId = getString(R.string.builder_app_id);

        application = BaseBrivivelApplication.getApp(this);
        appStageComponent = application.getOrCreateAppStageComponent(mAppId, null);
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final String action = intent.getAction();

        // Only the "exit" action closes the splash; any other new intent is ignored.
        if ("exit".equals(action)) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        resumeSubscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Drops the subscription left from an earlier resume before creating a new one, so an
        // older state stream can't route alongside the new one.
        if (resumeSubscription != null) {
            resumeSubscription.unsubscribe();
        }
        resumeSubscription = new CompositeSubscription();

        GcmUtils.attemptToRegisterGCM(this, rpcApi);

        final GcmUtils.GcmError error = GcmUtils.checkPlayServices(SplashActivity.this);
        // A recoverable Play Services error delays routing: Cancel or back-cancel starts the wait,
        // while the positive button only sends the recovery intent and leaves routing to a later
        // onResume.
        if (error != null && error.recoverPendingIntent != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            builder.setTitle(error.errorMessage);
            builder.setMessage(R.string.some_feature_may_not_work_message);
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> postSplashTimeout());
            builder.setPositiveButton(error.recoverActionString, (dialog, which) -> {
                try {
                    error.recoverPendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Timber.e(e, "can not launch play services pending intent");
                }
            });
            builder.setOnCancelListener(dialog -> postSplashTimeout());
            final Dialog dialog = builder.create();
            dialog.show();
            // Unsubscribing in onPause dismisses this dialog.
            resumeSubscription.add(Subscriptions.create(dialog::dismiss));
        } else {
            postSplashTimeout();
        }
    }

    /**
     * Combines the latest configs, settings and access state into a Triple; combineLatest emits
     * only after all three sources have emitted once. For example, if they first emit at 0 s, 0.5
     * s and 0.8 s and then stay quiet, the debounce releases the triple at 2.8 s. Triples with
     * null settings are dropped after the debounce, and a 20-second gap without a triple passing
     * the filter ends the stream with an error that shows the retry dialog. Results are handled on
     * the main thread because they start activities and show dialogs.
     */
    private void postSplashTimeout() {
        resumeSubscription.add(
                Observable.combineLatest(
                        appConfigsProvider.configsUpdates(),
                        appSettingsProvider.settingsUpdates(),
                        RxUtils.asObservable(accessCursor),
                        Triple::new
                )
                .debounce(SPLASH_SCREEN_TIMEOUT, TimeUnit.MILLISECONDS)
                .filter(triple -> triple.second.settings() != null)
                .timeout(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    AppConfigs.State appConfigs = triple.first;
                    AppSettings.State appSettings = triple.second;
                    AccessSettings.State access = triple.third;

                    // Never null here because the filter dropped such triples; forced login
                    // applies only to social apps with forceLogin set, otherwise routing goes
                    // straight to checkAccess.
                    HubSettings settings = appSettings.settings();
                    // 1. check login
                    if (mAppMetadataHelper.isSocial() && settings.forceLogin) {
                        checkLogin(appSettings, access, appConfigs);
                    } else { // 2. check access
                        checkAccess(appSettings, access, appConfigs);
                    }
                }, throwable -> {
                    Timber.e(throwable, "Splash start failed");
                    splashRetryDialog();
                })
        );
    }

    /**
     * Sends the user to sign-up when the profile needs Signup or VerifyEmail; any other login
     * action falls through to checkAccess. Only the Signup case clears app state through
     * LogoutHelper first.
     */
    private void checkLogin(AppSettings.State appSettings, AccessSettings.State access, AppConfigs.State appConfigs) {
        final FlowUtils.LoginAction loginAction = flowUtils.userProfileLoginAction();
        if (loginAction == FlowUtils.LoginAction.Signup ||
                loginAction == FlowUtils.LoginAction.VerifyEmail) {
            if (loginAction == FlowUtils.LoginAction.Signup) {
                new LogoutHelper(application, appStageComponent).clearAppState();
            }
            Timber.d("Force to login");
            // Zero enter and exit animations make the switch from the splash immediate.
            startActivity(SingleActivity.intent(this, mAppId, null, ContentSwitcherCompat.asFragment(SignUpParams.create(), SignupFragment.class), true),
                    ActivityOptions.makeCustomAnimation(SplashActivity.this, 0, 0).toBundle());
        } else {
            checkAccess(appSettings, access, appConfigs);
        }
    }

    /**
     * Opens the access-code screen when access is not granted, or when the hub requires an access
     * code and the access hash is null or empty; otherwise it moves on to the snapshot check. For
     * example, granted access with accessCode true and an empty hash still goes to the access-code
     * screen.
     */
    private void checkAccess(AppSettings.State appSettings, AccessSettings.State access, AppConfigs.State appConfigs) {
        final boolean granted = (access.access());
        HubSettings settings = appSettings.settings();
        if (!granted || (settings.accessCode && TextUtils.isEmpty(access.accessHash()))) {
            Timber.d("Access code");
            startActivity(AccessCodeActivity.intent(SplashActivity.this, mAppId, null, true),
                    ActivityOptions.makeCustomAnimation(SplashActivity.this, 0, 0).toBundle());
        } else {
            checkSnapshot(appConfigs);
        }
    }

    /**
     * Without an app config routing can't continue, so the retry dialog is shown instead of the
     * next screen.
     */
    private void checkSnapshot(AppConfigs.State appConfigs) {
        if (appConfigs.appConfig() == null) {
            Timber.d("Couldn't proceed without snapshot file");
            splashRetryDialog();
        } else {
            openNextActivity();
        }
    }

    /**
     * Cancel finishes the activity; Retry replaces resumeSubscription, which also cancels this
     * dialog through the hook added below, then reloads configs and restarts the wait. The dialog
     * is not cancelable, so one of the two buttons must be chosen.
     */
    private void splashRetryDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.internet_connection_required);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> finish());
        builder.setPositiveButton(getString(R.string.retry), (dialog, which) -> {
            resumeSubscription.unsubscribe();
            resumeSubscription = new CompositeSubscription();
            appConfigsProvider.reload();
            postSplashTimeout();
        });
        builder.setCancelable(false);
        // show() builds the dialog and shows it.
        final AlertDialog dialog = builder.show();
        // Tied to resumeSubscription so onPause or Retry closes the dialog.
        resumeSubscription.add(Subscriptions.create(dialog::cancel));
    }

    /**
     * Social apps continue to MainActivity and others to GuideActivity, both carrying the app id;
     * finishing removes the splash from the back stack.
     */
    private void openNextActivity() {
        final Intent intent;
        if (mAppMetadataHelper.isSocial()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, GuideActivity.class);
        }

        BaseAppActivity.putArgs(intent, mAppId, null);

        startActivity(intent);
        finish();
    }

    /**
     * Reports an install only while the firstRun flag in default preferences is absent or true,
     * then stores false so later launches skip it.
     */
    private void attemptReportInstall() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean firstRun = preferences.getBoolean("firstRun", true);
        if (firstRun) {
            mKeenHelper.reportInstall();
            preferences.edit().putBoolean("firstRun", false).apply();
        }
    }

    /**
     * Sends DeviceInfo once, tracked by the deviceDescribe flag in default preferences; the flag
     * is written right after the call is subscribed, and the response and error are only logged.
     */
    private void attemptReportDescribe() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean deviceDescribe = preferences.getBoolean("deviceDescribe", true);
        if (deviceDescribe) {
            rpcApi.deviceDescribe(DeviceInfo.create())
                    .subscribe(
                            r -> Timber.d("Device describe response: %s", r),
                            t -> Timber.d("Device describe error: %s", t)
                    );
            preferences.edit().putBoolean("deviceDescribe", false).apply();
        }
    }

    /**
     * A non-empty remote URL wins, else a drawable named "splash" in this package (getIdentifier
     * returns 0 when none exists), else no request is made. Picasso fits and center-crops into the
     * view, uses bg_splash as placeholder and error image, and reports to SplashImageCallback.
     */
    private void loadSplash() {
        String splashUrl = mAppMetadataHelper.getSplashUrl();
        int splashId = getResources().getIdentifier("splash", "drawable", getPackageName());

        RequestCreator requestCreator = null;
        if (!TextUtils.isEmpty(splashUrl)) {
            requestCreator = Picasso.with(this).load(splashUrl);
        } else if (splashId != 0) {
            requestCreator = Picasso.with(this).load(splashId);
        }

        if (requestCreator != null) {
            try {
                requestCreator
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.bg_splash)
                        .error(R.drawable.bg_splash)
                        .into(splashImageView, new SplashImageCallback(this));
            } catch (OutOfMemoryError e) {
                // The error is logged and startup continues without rethrowing.
                Timber.w(e, "OOM while showing splash screen");
            }
        }
    }
}
