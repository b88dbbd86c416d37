/*
 * Shows one page of up to nine features in a grid and opens the one tapped. newInstance stores the
 * index of the page's first feature in the arguments. Each stage config update sorts a copy of the
 * features by priority, cuts out the slice starting at that index and installs a new
 * FeaturesGridAdapter. onItemClick reads the tapped feature back from the grid's adapter and
 * either opens an external web link or asks the activity's content switcher to show it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FeaturesGridAdapter;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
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

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideDashboardGridFragment
    extends BaseAppFragment
    implements AppStageInjectable {

    public AppConfigsProvider configProvider;

    public GridView mGridView;

    /**
     * Argument key for the index, within the priority-sorted feature list, of the first feature
     * shown on this page.
     */
    public static final String PARAM_START_FROM = "GuideDashboardGridFragment.PARAM_START_FROM";

    public static GuideDashboardGridFragment newInstance(int startFrom) {
        final Bundle args = new Bundle();
        args.putInt(PARAM_START_FROM, startFrom);
        final GuideDashboardGridFragment f = new GuideDashboardGridFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_dashboard_grid;
    }

    public void onItemClick(int position) {
        // The position is relative to this page's slice, and the adapter holds exactly that slice,
        // so no offset by startFrom is needed.
        final Feature item = (Feature) mGridView.getAdapter().getItem(position);
        try {
            // Only a WebViewFeature whose webview is flagged openExternal goes to the browser and
            // returns early. Every other feature, including web views without that flag, falls
            // through to in-app navigation.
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
        removeOnDestroyView = ButterKnife.bind(this, view);

        addSubscription(
            configProvider.appStageConfigUpdates().subscribe(appStageConfig -> {
                // Read again on each update. A missing key makes getInt return 0, which is the
                // first page.
                final int startFrom = getArguments().getInt(PARAM_START_FROM);

                // Like the list and pager fragments, this copy guards against a null
                // feature list.
                if (appStageConfig.data().features() == null) {
                    // With no features the update is ignored, and the grid keeps whatever adapter
                    // it already had, if any.
                    return;
                }
                // Sorting a copy leaves the config's own list in its original order.
                List<Feature> features = new ArrayList<>(appStageConfig.data().features());
                Collections.sort(features, new DataUtils.PriorityComparator());

                ArrayList<Feature> items = new ArrayList<>(features.size() + 1);
                items.addAll(features);
                // A grid page shows at most nine features
                List<Feature> pageItems = items.subList(startFrom, Math.min(items.size(), startFrom + 9));

                // With 20 features, startFrom 9 gives subList(9, 18), nine items, and startFrom 18
                // gives subList(18, 20), two items. startFrom must not exceed the list size, or
                // subList throws IndexOutOfBoundsException. A new adapter is built for each
                // update.
                final ImmutableListCustomViewAdapter<Feature, ?> adapter =
                    new FeaturesGridAdapter(getBaseActivity());
                adapter.swap(pageItems);
                mGridView.setAdapter(adapter);
            })
        );
    }
}
