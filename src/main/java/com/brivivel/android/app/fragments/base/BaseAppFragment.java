package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import butterknife.Unbinder;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment of an app stage screen: injected through the host's stage component when it is
 * AppStageInjectable, inflates its layout and ends its subscriptions with the matching lifecycle
 * step (pause, view destroyed, destroyed).
 */
public abstract class BaseAppFragment extends BaseFragment {

    /**
     * ButterKnife bindings of the current view; null before onViewCreated and after onDestroyView.
     */
    public Unbinder removeOnDestroyView;

    /**
     * Final and never replaced. After onDestroy has unsubscribed it, a subscription added to it is
     * unsubscribed at once.
     */
    public final CompositeSubscription destroySubscriptions = new CompositeSubscription();
    /**
     * These two are replaced after each unsubscribe, because an unsubscribed CompositeSubscription
     * ends new additions at once. The fragment can resume again or get a new view.
     */
    public CompositeSubscription destroyViewSubscriptions = new CompositeSubscription();
    public CompositeSubscription pauseSubscriptions = new CompositeSubscription();

    /**
     * The social networks' sign-ins (Twitter for tweeting); made in onCreate.
     */
    public SocialNetworkManager socialNetworkManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again on every onCreate, before the callback, so overrides can use it.
        socialNetworkManager = new SocialNetworkManager(getActivity(), null, null);
        onSocialNetworkManagerInitialized();
    }

    /**
     * Called once socialNetworkManager is ready.
     */
    public void onSocialNetworkManagerInitialized() {
    }

    /**
     * Layout of the fragment; 0 means no view.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * The event feature this screen shows, or null.
     */
    public String getFeatureId() {
        return null;
    }

    /**
     * Analytics name of the screen's feature, e.g. "feature-contact-scan"; null for none.
     */
    public String getFeatureName() {
        return null;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which comes before onCreate, so injected members can be used
        // from onCreate on.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutResId();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layout == 0 ? null : inflater.inflate(layout, container, false);
    }

    /**
     * Binds the ButterKnife views of the fragment; they are unbound in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so onDestroyView can unbind these views.
        removeOnDestroyView = ButterKnife.bind(this, view);
    }

    /**
     * The app's screens run in an event's activity.
     */
    @Override
    public BaseAppActivity getBaseActivity() {
        return (BaseAppActivity) super.getBaseActivity();
    }

    /**
     * Name of the screen for analytics; null when the screen is not tracked.
     */
    public String getTrackingName() {
        return null;
    }

    /**
     * Whether this is the first screen of its activity (nothing to go back to).
     */
    public boolean isRootFragment() {
        // A fragment with no fragment manager counts as root.
        return getFragmentManager() == null || getFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Ends with the view, like addSubscription.
     */
    public void bindSubscription(Subscription subscription) {
        unsubscribeOnDestroyView(subscription);
    }

    public ContentSwitcherCompat contentSwitcher() {
        return getBaseActivity().contentSwitcher();
    }

    /**
     * Ends with the view (onDestroyView).
     */
    public void addSubscription(Subscription subscription) {
        unsubscribeOnDestroyView(subscription);
    }

    public void unsubscribeOnDestroyView(Subscription subscription) {
        destroyViewSubscriptions.add(subscription);
    }

    public void unsubscribeOnDestroy(Subscription subscription) {
        destroySubscriptions.add(subscription);
    }

    public void unsubscribeOnPause(Subscription subscription) {
        pauseSubscriptions.add(subscription);
    }

    /**
     * Other names the screens use for the same lifetimes: subscribe and trackViewSubscription end
     * with the view, subscribeUntilDestroy with the fragment, trackResumeSubscription on pause.
     */
    public void subscribe(Subscription subscription) {
        unsubscribeOnDestroyView(subscription);
    }

    public void trackViewSubscription(Subscription subscription) {
        unsubscribeOnDestroyView(subscription);
    }

    public void subscribeUntilDestroy(Subscription subscription) {
        unsubscribeOnDestroy(subscription);
    }

    public void trackResumeSubscription(Subscription subscription) {
        unsubscribeOnPause(subscription);
    }

    @Override
    public void onPause() {
        // Ended before super.onPause, then replaced so that subscriptions added after the next
        // resume are not ended at once.
        pauseSubscriptions.unsubscribe();
        pauseSubscriptions = new CompositeSubscription();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end before the views are unbound, so none of them reaches a view field
        // that is already null.
        destroyViewSubscriptions.unsubscribe();
        destroyViewSubscriptions = new CompositeSubscription();
        if (removeOnDestroyView != null) {
            removeOnDestroyView.unbind();
            removeOnDestroyView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Not replaced, unlike the other two, so anything added after this is unsubscribed
        // immediately.
        destroySubscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * Name of the screen for analytics; null when it is not tracked.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * False for a fragment that is only a part of another screen, e.g. a page of a pager.
     */
    public boolean isStandaloneScreen() {
        return true;
    }

    /**
     * The type of the guide feature the screen shows, for analytics; null for none.
     */
    public String getFeatureType() {
        return null;
    }

    public boolean shouldShowFab() {
        return true;
    }

    /**
     * An inner class, so it reaches this fragment's child fragment manager.
     */
    public final FragmentDelegate fragmentDelegate = new FragmentDelegate();

    /**
     * What a screen passes on after its own handling: activity results go on to its child
     * fragments, which do not get them from the activity.
     */
    public class FragmentDelegate {

        public void onSaveInstanceState(Bundle outState) {
        }

        public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            // Every child gets every result, whatever its request code.
            for (androidx.fragment.app.Fragment child : getChildFragmentManager().getFragments()) {
                child.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
