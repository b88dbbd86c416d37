/*
 * Shows the guide's speaker list in a RecyclerView with bookmark state, optional section headers
 * and a fast scroller. The adapter is built in onCreate, and onViewCreated decorates the list view
 * and gives it its layout manager. The adapter is attached to the view only on the first bindList
 * call. Each bindList call groups the speakers, picks a flat or sectioned display and shows or
 * hides the fast scroller by item count; tapping a row logs the view and switches to that
 * speaker's details.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import base.core.android.app.fragments.guide.SpeakersScrollListener;

import java.util.List;

public class SpeakersFragment extends SearchableFeatureFragment<Speaker, SpeakersFeature>
        implements AppStageInjectable {

    /**
     * Threshold compared with the total item count in bindList: 11 speakers keep the normal
     * scrollbar and hide the fast scroller, while 12 or more swap them.
     */
    private static final int MIN_ROWS_FOR_FAST_SCROLLER = 12;

    public FollowBookmarkController mBookmarkController;

    public SpeakersAdapter mSpeakersAdapter;

    public RecyclerView mRecyclerView;

    public FastScroller fastScroller;

    /**
     * Created with the fragment and handed to the fast scroller, so bindList can toggle the
     * section bubble on the same provider object that the scroller uses.
     */
    public CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    // Gives the scroll listener access to the sticky header layout
    public static StickyHeaderLayout getStickyHeaderLayout(SpeakersFragment fragment) {
        return fragment.mStickyHeaderLayout;
    }

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses mBookmarkController, so injection must already have set it when onCreate runs; the
        // adapter is built once per fragment instance, before any view exists.
        mSpeakersAdapter = new SpeakersAdapter(getActivity(), mBookmarkController, true);
        mSpeakersAdapter.setOnItemClickListener(new SpeakersAdapter.OnItemClickListener() {
            @Override
            public void onClick(Speaker item) {
                onSpeakerClick(item);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public int getFastScrollLayoutResId() {
        return R.layout.fastscroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes bookmark data first and then redraws every row, so bookmarks changed on
        // another screen show up when the list comes back to the foreground.
        mBookmarkController.updateBookmarks();
        mSpeakersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds 90 dp of space below the last item, converted to pixels for the current screen
        // density.
        mRecyclerView.addItemDecoration(
                new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(getActivity(),
                        R.drawable.divider_guide_section_header,
                        1,
                        R.drawable.divider_guide_list)
        );
        mRecyclerView.addOnScrollListener(new SpeakersScrollListener(this));
        // The layout manager and data observer are built for this adapter while it is not yet
        // attached to the view; attaching waits for bindList.
        mRecyclerView.setLayoutManager(createLayoutManager(mRecyclerView, mSpeakersAdapter));
        mSpeakersAdapter.registerAdapterDataObserver(createDataObserver(mSpeakersAdapter));
    }

    @Override
    public void bindList(List<Speaker> items, SpeakersFeature type) {
        // The adapter is attached and the fast scroller wired only while the view has no adapter,
        // so repeated bindList calls do not set up the scroller again.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mSpeakersAdapter);
            fastScroller.setRecyclerView(mRecyclerView);
            fastScroller.setViewProvider(scrollViewProvider);
        }

        DataUtils.SortedData<String, Speaker> sortedSpeakers = DataUtils.groupSpeakers(getActivity(), items, type);
        //  in case of manual order, display everything in one "ghost" section and hide section header
        if (sortedSpeakers.groups.size() == 1 && sortedSpeakers.groups.get(0).equals("MANUAL")) {
            // Passes only the list under the single group key, so rows appear without a header;
            // for groups such as "A" and "B" the else branch keeps the sectioned data and the
            // bubble.
            mSpeakersAdapter.setItems(sortedSpeakers.data.get(sortedSpeakers.groups.get(0)));
            scrollViewProvider.setBubbleVisibility(false);
        } else {
            mSpeakersAdapter.setItems(sortedSpeakers);
            scrollViewProvider.setBubbleVisibility(true);
        }
        //  in case when not enough data present, don't show fast scroller
        if (sortedSpeakers.getTotalItemsCount() < MIN_ROWS_FOR_FAST_SCROLLER) {
            // With fewer than MIN_ROWS_FOR_FAST_SCROLLER items the built-in scrollbar is used
            // instead, so only one scroll indicator is shown at a time.
            mRecyclerView.setVerticalScrollBarEnabled(true);
            fastScroller.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVerticalScrollBarEnabled(false);
            fastScroller.setVisibility(View.VISIBLE);
        }
    }

    private void onSpeakerClick(Speaker speaker) {
        // Reports the opened speaker to analytics before navigating, sending the speaker's type
        // and id, featureId in two argument positions and the label "feature".
        getBaseActivity().getKeenHelper()
                .reportObjectDetails(featureId, speaker.type(), speaker.id(), featureId, "feature");

        // Opens the speaker details screen with params built from the tapped speaker.
        contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
    }
}
