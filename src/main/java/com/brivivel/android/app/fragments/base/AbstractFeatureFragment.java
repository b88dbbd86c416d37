/*
 * Base screen for one guide feature, picked by the "featureId" argument. onCreate reads the id.
 * onCreateView can wrap the subclass layout in a FrameLayout with an overlay layout on top.
 * onViewCreated subscribes to app config updates on the main thread and, each time the config
 * holds a feature with that id, stores it and calls bindFeature. Subclasses whose lists get a
 * layout manager from createLayoutManager and an observer from createDataObserver also keep the
 * sticky section header in step with the adapter after each full data change.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.search.SearchView;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Screen of one guide feature of the app config, found by the "featureId" argument; bindFeature
 * runs with the feature each time the config changes.
 */
public abstract class AbstractFeatureFragment<T extends Feature> extends AbstractSearchableFragment<SearchView> {

    /**
     * Argument key that onCreate reads into featureId.
     */
    public static final String ARG_FEATURE_ID = "featureId";

    /**
     * Injected by subclasses through their component; appConfigsProvider must be set before
     * onViewCreated, which subscribes to it.
     */
    public AppConfigsProvider appConfigsProvider;
    public AppSettingsProvider appSettingsProvider;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public NotificationsPresenter notificationsPresenter;
    public AppMetadataHelper metadataHelper;

    /**
     * Set from the arguments in onCreate unless already set; a null id finds no feature, so
     * bindFeature never runs.
     */
    public String featureId;
    public String query;
    /**
     * Null until a config with this id arrives; after that it holds the latest match.
     */
    public T feature;
    /**
     * Optional: null when the layout has no sticky header view, and every use checks for that.
     */
    public StickyHeaderLayout mStickyHeaderLayout;
    /**
     * Recorded by createLayoutManager; the data observer does nothing until it is set.
     */
    public RecyclerView featureList;

    /**
     * Called on the main thread for every config update that holds the feature, so it may run many
     * times and must handle being re-bound.
     */
    public abstract void bindFeature(T feature, AppStageConfig stageConfig);

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    /**
     * Layout laid over the feature's layout (e.g. a fast scroller); 0 for none.
     */
    public int getOverlayLayoutResId() {
        return 0;
    }

    /**
     * onCreateView reads this method, which by default returns getOverlayLayoutResId, so
     * overriding either one changes the overlay.
     */
    public int getFastScrollLayoutResId() {
        return getOverlayLayoutResId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A featureId already set before onCreate wins over the argument.
        if (getArguments() != null && featureId == null) {
            featureId = getArguments().getString(ARG_FEATURE_ID);
        }
        // query starts equal to featureId.
        query = featureId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        int overlay = getFastScrollLayoutResId();
        // Without content or with overlay 0, the content view is returned unwrapped.
        if (content == null || overlay == 0) {
            return content;
        }
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(content);
        // The overlay is inflated after the content, so it draws on top of it.
        inflater.inflate(overlay, frame, true);
        return frame;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // May be null when the layout has no sticky header view.
        mStickyHeaderLayout = view.findViewById(R.id.sticky_header_layout);
        // Config updates are delivered on the main thread because bindFeature touches views.
        addSubscription(appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // An update without this feature is ignored and the last bound feature stays
                    // on screen.
                    Feature found = config.data().getFeatureById(featureId);
                    if (found != null) {
                        // The cast to T is unchecked at run time, so the feature found under this
                        // id must really be the subclass's feature type.
                        feature = (T) found;
                        bindFeature(feature, config);
                    }
                }, e -> Timber.e(e, "can not bind feature %s", featureId)));
    }

    @Override
    public String getTitle(Context context) {
        // Prefers the loaded feature's name, then the "featureName" argument, and returns null
        // when neither is available.
        return feature != null ? feature.name() : getArguments() == null ? null : getArguments().getString("featureName");
    }

    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Side effect: remembers the list so the data observer can find it; this must happen
        // before data changes if the sticky header is to follow them.
        featureList = recyclerView;
        return new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * Keeps the sticky section header in step with the adapter's data.
     */
    public RecyclerView.AdapterDataObserver createDataObserver(final RecyclerView.Adapter<?> adapter) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Reacts only to full changes, so range-based item notifications do not refresh
                // the header. It needs the header view, the recorded list, and an adapter that is
                // a StickyHeaderSectionIndexer.
                if (mStickyHeaderLayout != null && featureList != null && adapter instanceof StickyHeaderSectionIndexer) {
                    // Posted so the header update runs after the list has processed the change.
                    featureList.post(() -> mStickyHeaderLayout.doTheStickyThing(featureList, (StickyHeaderSectionIndexer) adapter));
                }
            }
        };
    }
}
