/*
 * Shows a header styled from the appearance state and a pager of dashboard pages built from the
 * app stage configuration's features. When the view is created it binds views and subscribes to
 * the appearance cursor, refreshing the header whenever a state with a non-null appearance
 * arrives. It then reads the current stage config once, sorts its features with
 * DataUtils.PriorityComparator and hands them to a PagerDashboardAdapter. The page indicator is
 * shown and styled unless the adapter reports exactly one page.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.pager.PagerDashboardAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.header.EventHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.viewpagerindicator.CirclePageIndicator;
import com.yheriatovych.reductor.Cursor;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideDashboardFragment
    extends BaseAppFragment
    implements AppStageInjectable {

    /**
     * Both fields must be set, through injectMembers and AppStageComponent.inject, before
     * onViewCreated runs, because it uses them without null checks.
     */
    public AppConfigsProvider appConfigsProvider;
    public Cursor<AppearanceSettings.State> appearanceCursor;

    public HeaderView mHeaderView;
    public ViewPager mViewPager;
    public CirclePageIndicator mCirclePageIndicator;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_dashboard;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Binding has to come first because the subscription and the pager setup below use
        // mHeaderView, mViewPager and mCirclePageIndicator; the returned Unbinder is kept in
        // removeOnDestroyView.
        removeOnDestroyView = ButterKnife.bind(this, view);

        addSubscription(
            RxUtils.asObservable(appearanceCursor)
                .filter(state -> state.appearance() != null)
                .subscribe(state -> {
                    final EventHeaderContentImpl headerContent =
                        new EventHeaderContentImpl(getContext(), state.appearance(), state.colors());
                    mHeaderView.setContent(headerContent);
                    mHeaderView.setVisibility(View.VISIBLE);
                })
        );

        // Setup dashboard pages
        AppStageConfig appStageConfig = appConfigsProvider.getAppStageConfig();

        List<Feature> features;
        // A null feature list becomes an empty list. Copying also keeps the sort below from
        // reordering the config's own list.
        if (appStageConfig.data().features() != null)
            features = new ArrayList<>(appStageConfig.data().features());
        else
            features = new ArrayList<>();

        Collections.sort(features, new DataUtils.PriorityComparator());

        ArrayList<Feature> items = new ArrayList<>(features.size() + 1);
        items.addAll(features);

        PagerDashboardAdapter pagerAdapter =
            new PagerDashboardAdapter(getChildFragmentManager(), items);
        mViewPager.setAdapter(pagerAdapter);

        // Exactly one page hides the indicator. Zero pages, like two or more, takes the else
        // branch and shows it.
        if (mViewPager.getAdapter().getCount() == 1) {
            mCirclePageIndicator.setVisibility(View.GONE);
        } else {
            mCirclePageIndicator.setVisibility(View.VISIBLE);
            mCirclePageIndicator.setViewPager(mViewPager);

            // Set circle indicator radius
            final float density = getResources().getDisplayMetrics().density;
            mCirclePageIndicator.setBackgroundColor(0);
            // The radius is scaled by screen density, so 3 becomes 3 px at density 1.0 and 9 px at
            // density 3.0.
            mCirclePageIndicator.setRadius(3 * density);
            mCirclePageIndicator.setFillColor(0xFF8C8C8C);
            mCirclePageIndicator.setPageColor(0xFFCCCCCC);
            mCirclePageIndicator.setStrokeWidth(0f);
        }
    }

    @Override
    public GuideActivity getBaseActivity() {
        // The cast only succeeds when the hosting activity is a GuideActivity; any other host
        // throws ClassCastException here.
        return (GuideActivity) super.getBaseActivity();
    }
}
