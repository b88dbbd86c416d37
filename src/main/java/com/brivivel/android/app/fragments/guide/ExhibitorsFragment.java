/*
 * Shows the searchable list of exhibitors with a fast scroller. The adapter is created in onCreate
 * with the injected bookmark controller, and the RecyclerView is set up in onViewCreated. The
 * adapter and fast scroller are attached the first time bindList runs. bindList sorts each
 * non-empty list with DataUtils.sortExhibitors: a lone MANUAL group becomes a flat list without
 * the scroll bubble, while any other grouping keeps its sections and shows the bubble. The fast
 * scroller appears only for lists of 12 or more items. Tapping an exhibitor reports the event to
 * the Keen helper and switches to the exhibitor detail content.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ExhibitorsFragment extends SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>
        implements AppStageInjectable {

    /**
     * Shared with the fast scroller in bindList; its bubble visibility is toggled there depending
     * on the grouping.
     */
    public CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;

    public ExhibitorsAdapter mExhibitorsAdapter;
    /**
     * Passed to the adapter in onCreate and refreshed in onResume, so it must be injected before
     * onCreate runs.
     */
    @Inject public FollowBookmarkController mBookmarkController;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public int getOverlayLayoutResId() {
        return R.layout.fastscroll;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onViewCreated, so the same adapter and its items survive
        // view recreation.
        mExhibitorsAdapter = new ExhibitorsAdapter(getActivity(), mBookmarkController, true);
        mExhibitorsAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(Exhibitor exhibitor) {
        getBaseActivity().getKeenHelper()
                .reportObjectDetails(query, exhibitor.type(), exhibitor.id(), query, "feature");

        // Opens the exhibitor detail content with the tapped exhibitor wrapped in ExhibitorParams.
        contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads bookmark state each time the screen returns, so bookmarks changed on the detail
        // screen show up in the list.
        mBookmarkController.updateBookmarks();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setVerticalScrollBarEnabled(false);
        // Leaves 90dp of empty space after the last item.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        // Uses the section-header divider drawable and the list divider drawable; the meaning of
        // the 1 argument is set by TwoWayDividerDecoration.
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(getActivity(),
                        R.drawable.divider_guide_section_header, 1,
                        R.drawable.divider_guide_list
                )
        );
        mRecyclerView.addOnScrollListener(new FeatureScrollListener(this));

        mRecyclerView.setLayoutManager(createLayoutManager(mRecyclerView, mExhibitorsAdapter));
        // The data observer is registered once per view creation on the adapter that outlives the
        // view.
        mExhibitorsAdapter.registerAdapterDataObserver(createDataObserver(mExhibitorsAdapter));
    }

    @Override
    public void bindList(List<Exhibitor> list, ExhibitorsFeature feature) {
        // The adapter is still unset only on the first bind after view creation, so the fast
        // scroller is wired to the RecyclerView just once per view.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mExhibitorsAdapter);
            fastScroller.setRecyclerView(mRecyclerView);
            fastScroller.setViewProvider(scrollViewProvider);
        }
        if (list != null && !list.isEmpty()) {
            DataUtils.SortedData<String, Exhibitor> sortedData =
                    DataUtils.sortExhibitors(getActivity(), list, feature);

            // A single group named MANUAL means no alphabetical sections, so its list is shown
            // flat and the letter bubble is hidden.
            if (sortedData.groups.size() == 1 && sortedData.groups.get(0).equals("MANUAL")) {

                // set simple sorted list
                mExhibitorsAdapter.setItems(sortedData.data.get(sortedData.groups.get(0)));

                scrollViewProvider.setBubbleVisibility(false);
            } else {
                mExhibitorsAdapter.setItems(sortedData);
                scrollViewProvider.setBubbleVisibility(true);
            }

            // For example, 11 items show the normal scrollbar and hide the fast scroller, while 12
            // items hide the scrollbar and show the fast scroller.
            if (sortedData.getTotalItemsCount() < 12) {
                mRecyclerView.setVerticalScrollBarEnabled(true);
                fastScroller.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVerticalScrollBarEnabled(false);
                fastScroller.setVisibility(View.VISIBLE);
            }

        } else {
            // A null or empty list clears the adapter, and the scroller settings from the previous
            // bind stay as they were.
            mExhibitorsAdapter.setItems(Collections.<Exhibitor>emptyList());
        }
    }

}
