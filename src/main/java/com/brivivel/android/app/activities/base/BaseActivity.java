/*
 * Base for all activities here. It owns two CompositeSubscriptions: one lives until onDestroy, and
 * the other is emptied and replaced on every onPause. It tracks two toolbars, the layout's
 * activityToolbar and whichever toolbar is currently the action bar. A fragment lifecycle callback
 * calls onContentShown once the content fragment's view exists, to choose between those toolbars.
 * switchContent routes a fragment to ModalActivity, to FullScreenActivity or into
 * R.id.content_frame. Back goes first to the fragment, then pops the back stack, then finishes the
 * activity.
 */
package com.brivivel.android.app.activities.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.PermissionsHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity base: shows fragments in the content frame, keeps subscriptions for the activity's life
 * and for its resumed state.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public AppMetadataHelper mAppMetadataHelper;

    /**
     * This is final and never replaced: after onDestroy, rx's CompositeSubscription unsubscribes
     * anything added to it at once.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * This is replaced in onPause because an unsubscribed CompositeSubscription would cancel new
     * additions at once. The fresh one lets the next resume add subscriptions again.
     */
    public CompositeSubscription resumeSubscriptions = new CompositeSubscription();
    /**
     * toolbar is whatever toolbar is currently the action bar, possibly one inside a fragment.
     * activityToolbar is the layout's R.id.toolbar, and it is null when the layout has none.
     */
    public Toolbar toolbar;
    public Toolbar activityToolbar;

    public abstract KeenHelper getKeenHelper();

    public abstract AppConfigsProvider getAppConfigsProvider();

    public abstract AppearanceSettings.Colors getAppColors();

    public abstract BriefcaseHelper getBriefcaseHelper();

    public abstract AppStageComponent getAppStageComponent();

    public abstract ContentSwitcherCompat contentSwitcher();

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void addResumeSubscription(Subscription subscription) {
        resumeSubscriptions.add(subscription);
    }

    @Override
    public void onPause() {
        resumeSubscriptions.unsubscribe();
        resumeSubscriptions = new CompositeSubscription();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With recursive set to false, only fragments of this activity's own FragmentManager are
        // seen, not child fragments. The currentFragment check lets only the content-frame
        // fragment through, so a fragment in another container does not change the toolbar.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f == currentFragment() && f instanceof BaseFragment) {
                    onContentShown((BaseFragment) f);
                }
            }
        }, false);
    }

    /**
     * Makes the layout's toolbar (R.id.toolbar) the action bar of the screen.
     */
    public void setupActivityToolbar() {
        // Subclasses call this after setContentView, since findViewById needs the layout.
        activityToolbar = findViewById(R.id.toolbar);
        if (activityToolbar != null) {
            setSupportActionBar(activityToolbar);
        }
    }

    /**
     * A content fragment with a toolbar of its own replaces the activity's one; for the others the
     * activity's toolbar shows their title, unless they hide it.
     */
    public void onContentShown(BaseFragment fragment) {
        // With no activity toolbar there is nothing to show or hide.
        if (activityToolbar == null) {
            return;
        }
        // This is true only when the current action bar lies inside this fragment's view. A
        // toolbar left over from the previous fragment is not inside the new view, so the
        // activity's toolbar takes over again.
        boolean ownToolbar = toolbar != activityToolbar && toolbar != null && fragment.getView() != null
                && isDescendant(toolbar, fragment.getView());
        if (!ownToolbar) {
            // This only hides the view. The action bar still points at whatever toolbar it had.
            if (fragment.hideSystemToolbar()) {
                activityToolbar.setVisibility(View.GONE);
            } else {
                setSupportActionBar(activityToolbar);
                setupTitle(fragment);
            }
        }
    }

    /**
     * The walk starts at view's parent, so isDescendant(root, root) is false.
     */
    public static boolean isDescendant(View view, View root) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // toolbar is recorded before super, so getToolbar() and onContentShown see the new one.
        this.toolbar = toolbar;
        if (activityToolbar != null) {
            // The activity's toolbar is visible only while it is the action bar. Setting a
            // fragment's toolbar, or null, hides it.
            activityToolbar.setVisibility(toolbar == activityToolbar ? View.VISIBLE : View.GONE);
        }
        super.setSupportActionBar(toolbar);
    }

    /**
     * Shows the fragment's title in the action bar (an empty title when it has none).
     */
    public void setupTitle(BaseFragment fragment) {
        String title = fragment.getTitle(this);
        if (getSupportActionBar() != null) {
            // TextUtils.isEmpty covers both null and "", so a fragment without a title clears the
            // previous one.
            getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? "" : title);
        }
    }

    public void switchContent(Fragment fragment) {
        switchContent(fragment, false);
    }

    /**
     * Modal and full-screen fragments open in their own activity; others replace the content frame,
     * on the back stack unless clearStack drops the screens shown before.
     */
    public void switchContent(Fragment fragment, boolean clearStack) {
        // The mode checks need a BaseAppActivity, because ModalActivity.intent casts its context
        // to one. Modal is checked first, so a fragment asking for both opens modal. Inside
        // FullScreenActivity, a full-screen fragment goes into the frame instead of opening yet
        // another activity.
        if (fragment instanceof BaseFragment && this instanceof BaseAppActivity) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            if (baseFragment.startInModalMode()) {
                startActivity(ModalActivity.intent(this, baseFragment));
                return;
            } else if (baseFragment.startInFullscreenMode() && !(this instanceof FullScreenActivity)) {
                startActivity(FullScreenActivity.intent(this, baseFragment));
                return;
            }
        }
        FragmentManager fm = getSupportFragmentManager();
        if (clearStack) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously, before the
            // replace below.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        boolean first = fm.findFragmentById(R.id.content_frame) == null;
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction()
                .replace(R.id.content_frame, fragment, fragment.getClass().getName());
        // The first fragment, or the one after a clear, gets no back-stack entry, so back finishes
        // the activity instead of leaving an empty frame. For example, the first switch adds 0
        // entries, the second adds 1, and a switch with clearStack leaves 0.
        if (!first && !clearStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // This does not throw when the state has already been saved, but the change is then
        // missing from that saved state.
        transaction.commitAllowingStateLoss();
    }

    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = currentFragment();
        // A fragment that returns true has handled back itself, and nothing else happens.
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Runtime permission answers go to PermissionsHelper, which asked for them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requestCode and grantResults are passed on; the permission names are not.
        PermissionsHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so it goes through the fragment, the back stack and subclass
        // overrides such as the drawer and FINISH_PARENT handling.
        onBackPressed();
        return true;
    }
}
