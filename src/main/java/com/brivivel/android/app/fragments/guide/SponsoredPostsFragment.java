/*
 * Lists the captions of the sponsored ads whose target id equals this fragment's targetId
 * argument, refreshing each time the timeline aggregator emits a new ad list. Each emission
 * rebuilds the ad list and the adapter rows together in the same order, so a tap at a row position
 * finds its ad. The subscription is tied to the view and dropped when the view is destroyed.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The sponsored posts whose target is one guide item; a post opens in the ads gallery.
 */
public class SponsoredPostsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set from the arguments by the builder's injectArguments. It must not be null, because each
     * emitted ad is compared with targetId.equals.
     */
    @Arg
    public String targetId;

    @Inject public TimeLineAgregator mTimeLineAgregator;
    @Inject public ObjectMapper objectMapper;

    public ListView mListView;
    public TextView mEmptyTextView;

    public static SponsoredPostsFragment newInstance(String targetId) {
        return new SponsoredPostsFragmentBuilder(targetId).build();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sponsored_posts;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sponsored_posts);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured by both lambdas below, so the click handler and the subscription share it.
        // Entry i here is row i in the adapter.
        List<Advertisement> posts = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        mListView.setAdapter(adapter);
        // When no ads match, the list is hidden and the empty text shows instead.
        mListView.setEmptyView(mEmptyTextView);
        // a gallery ad opens its gallery, any other ad its link, as the timeline's ad button does
        mListView.setOnItemClickListener((parent, v, position, id) -> {
            if (posts.get(position).getTimeLineType() == TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
                getBaseActivity().switchContent(AdsGalleryFragment.newInstance(posts.get(position), 0, objectMapper));
            } else {
                IntentUtils.openBrowser(getActivity(), posts.get(position).attrs().url());
            }
        });
        // Ads are delivered on the main thread, so the list and adapter change only there, the
        // same thread that handles clicks.
        unsubscribeOnDestroyView(mTimeLineAgregator.sponsoredAds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ads -> {
                    posts.clear();
                    adapter.clear();
                    for (Advertisement ad : ads) {
                        // Ads with a null or different targetId are skipped. For targetId "b7",
                        // ads targeting "b7", "c1" and null yield one row.
                        if (targetId.equals(ad.targetId())) {
                            posts.add(ad);
                            // The caption becomes the row text, with the ad id passed to the
                            // helper as the fallback.
                            adapter.add(Utils.nullSafe(() -> ad.attrs().caption(), ad.id()));
                        }
                    }
                }));
    }
}
