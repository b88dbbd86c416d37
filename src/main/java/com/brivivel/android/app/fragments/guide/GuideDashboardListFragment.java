/*
 * Shows the header and a list of every feature in the app stage configuration, and opens the
 * feature tapped. onViewCreated binds views and sets up two subscriptions: each appearance state
 * rebuilds the header, and each stage config update becomes a priority-sorted copy of the features
 * that replaces the list's adapter. featureClick reads the tapped feature from that adapter and
 * either sends an external web link to the browser or asks the GuideActivity's content switcher to
 * show it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.FeaturesGuideListAdapter;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.header.EventHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.yheriatovych.reductor.Cursor;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideDashboardListFragment
    extends BaseAppFragment
    implements AppStageInjectable {

    /**
     * Both fields are set through injectMembers and AppStageComponent.inject, and onViewCreated
     * uses them without null checks, so injection must happen before the view is created.
     */
    public Cursor<AppearanceSettings.State> appearanceCursor;
    public AppConfigsProvider configProvider;

    public HeaderView mHeaderView;
    public ListView mListView;

    public static GuideDashboardListFragment newInstance() {
        return new GuideDashboardListFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_dashboard_list;
    }

    public void featureClick(int index) {
        // The index is used as is against the current adapter, which holds the full sorted list,
        // so list positions map straight to features.
        final Feature item = (Feature) mListView.getAdapter().getItem(index);
        try {
            // Only a WebViewFeature flagged openExternal leaves the app. All others, including web
            // views without the flag, go through NavigationParams.fromFeature.
            if (item instanceof WebViewFeature) {
                if (((WebViewFeature) item).webview().openExternal()) {
                    final String url = ((WebViewFeature) item).webview().url();
                    IntentUtils.openBrowser(getActivity(), url);
                    return;
                }
            }
            final SwitcherParams params = NavigationParams.fromFeature(getBaseActivity(), item);
            getBaseActivity().contentSwitcher().switchContent(params);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showAlert(getActivity(), null,
                    new StringBuilder("")
                    .append(e.getLocalizedMessage())
                    .toString(), null);
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Binding must come first because both subscriptions below write to mHeaderView and
        // mListView.
        removeOnDestroyView = ButterKnife.bind(this, view);

        // Every state reaches the header with no check on its appearance. Each state replaces the
        // header content and makes the header visible.
        addSubscription(
            RxUtils.asObservable(appearanceCursor)
                .subscribe(state -> {
                    final EventHeaderContentImpl headerContent =
                        new EventHeaderContentImpl(getContext(), state.appearance(), state.colors());
                    mHeaderView.setContent(headerContent);
                    mHeaderView.setVisibility(View.VISIBLE);
                })
        );

        addSubscription(
            configProvider.appStageConfigUpdates()
                .map(appStageConfig -> {
                    // A null feature list maps to an empty list, so the adapter is still replaced
                    // and the list shows nothing rather than keeping its old items.
                    List<Feature> features;
                    if (appStageConfig.data().features() != null)
                        features = new ArrayList<>(appStageConfig.data().features());
                    else
                        features = new ArrayList<>();

                    // Sorting runs on a copy, leaving the config's own list in its original order.
                    Collections.sort(features, new DataUtils.PriorityComparator());

                    ArrayList<Feature> items = new ArrayList<>(features.size() + 1);
                    items.addAll(features);
                    return items;
                })
                .subscribe(items -> {
                    // A new FeaturesGuideListAdapter is built on every update and filled through
                    // swap before it is set, so the list only ever receives an adapter that
                    // already holds the new items.
                    final ImmutableListCustomViewAdapter<Feature, ?> adapter =
                        new FeaturesGuideListAdapter(getBaseActivity());
                    adapter.swap(items);
                    mListView.setAdapter(adapter);
                })
        );
    }

    @Override
    public GuideActivity getBaseActivity() {
        // The cast only succeeds when the hosting activity is a GuideActivity; any other host
        // throws ClassCastException here.
        return (GuideActivity) super.getBaseActivity();
    }
}
