/*
 * Filters a feature's items by the search text and hands the result to a subclass, while
 * separately reporting settled searches to analytics. Search text arrives on searchObs from the
 * parent class. bindFeature subscribes to it and calls bindList with the matching items each time
 * the text changes, and onViewCreated adds a second subscription that reports queries. A new
 * bindFeature call replaces the previous filter subscription, so only the latest feature is
 * filtered.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public abstract class SearchableFeatureFragment
        <Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>>
        extends AbstractFeatureFragment<T> {

    public Subscription searchQuerySubscription;

    /**
     * Receives the items to show for the current query; called from the subscription in
     * bindFeature, with an empty list when the feature has no items.
     */
    abstract public void bindList(List<Z> filteredList, T feature);

    @Override
    public void bindFeature(final T feature, AppStageConfig stageConfig) {

        // Dropping the old subscription keeps an earlier feature's filter from still calling
        // bindList after the feature is rebound.
        if (this.searchQuerySubscription != null)
            this.searchQuerySubscription.unsubscribe();

        this.searchQuerySubscription = this.searchObs
                .distinctUntilChanged()
                .switchMap(query -> {
                    Timber.d("search query = %s", query);

                    if (feature.getItems() == null) {
                        return Observable.just(Collections.<Z>emptyList());
                    }

                    // A null or empty query shows every item unfiltered.
                    if (TextUtils.isEmpty(query)) {
                        return Observable.just(feature.getItems());
                    }

                    return Observable.from(feature.getItems())
                            .filter(item -> {
                                if (Utils.match(query, item))
                                    return true;

                                // An item whose own fields miss the query still matches if its
                                // group name does, but only when the feature is grouped; an item
                                // without a group is tested against the localized uncategorized
                                // label.
                                if (feature instanceof GroupedFeature) {
                                    GroupedFeature gf = (GroupedFeature) feature;
                                    if (gf.isGrouped()) {
                                        String groupName = gf.getGroupName((GroupedItem) item);
                                        if (groupName == null)
                                            groupName = getString(R.string.uncategorized);
                                        return Utils.match(query, groupName);
                                    }
                                }

                                return false;
                            })
                            .toList();
                }).subscribe(list -> {
                    bindList(list, feature);
                }, throwable -> {
                    // An error ends this subscription, so later search text is not filtered until
                    // bindFeature runs again.
                    Timber.e(throwable, "ERROR");
                });

        addSubscription(this.searchQuerySubscription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final KeenHelper keenHelper = getBaseActivity().getKeenHelper();

        // Reports a query only after the text has stayed unchanged for two seconds, skipping empty
        // text and a repeat of the last reported query, so typing three letters quickly yields one
        // report.
        addSubscription(searchObs
                .debounce(2L, TimeUnit.SECONDS)
                .filter(s -> !TextUtils.isEmpty(s))
                .distinctUntilChanged()
                .subscribe(query -> {
                    Timber.d("feature search report for \"%s\"", query);
                    keenHelper.reportFeatureSearch(query, featureId);
                }, throwable -> {
                    Timber.e(throwable, "some error during listening for feature search");
                }));
    }


}
