/*
 * Shows a feature's sponsors in a recycler view and opens a sponsor's details on tap. The adapter
 * and its single sponsor delegate are made in onCreate, before any view exists, and bindList later
 * replaces the adapter's items. onResume refreshes bookmark state and redraws the rows. The
 * injected bookmark controller is shared with the delegate.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Searchable list of the feature's sponsors with their bookmark star; "manual" sorting keeps the
 * config's order, any other sorts by company.
 */
public class SponsorsFragment extends SearchableFeatureFragment<Sponsor, SponsorsFeature>
        implements AppStageInjectable {

    public RecyclerView mRecyclerView;

    @Inject public FollowBookmarkController mBookmarkController;

    public ListDelegationAdapter<List<Object>> mSponsorsAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdapterDelegatesManager<List<Object>> delegates = new AdapterDelegatesManager<>();
        // The adapter belongs to the fragment, not the view. It and its items outlive a recreated
        // view and are attached again in onViewCreated.
        mSponsorsAdapter = new ListDelegationAdapter<>(delegates);
        SponsorDelegate delegate = SponsorDelegate.create(getActivity(), mBookmarkController, mSponsorsAdapter, true);
        delegate.setClickListener(this::onItemClick);
        delegates.addDelegate(delegate);
        // An empty list is set now so the adapter has a list to count before bindList supplies
        // data.
        mSponsorsAdapter.setItems(new ArrayList<>());
    }

    private void onItemClick(Sponsor sponsor) {
        // The tap is reported with the feature id, the sponsor's type and id, and the source
        // "feature" before the sponsor screen opens.
        getBaseActivity().getKeenHelper()
                .reportObjectDetails(featureId, sponsor.type(), sponsor.id(), featureId, "feature");
        contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks may have changed on the details screen.
        mBookmarkController.updateBookmarks();
        mSponsorsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 90 dp bottom spacing is converted to pixels for this device before it reaches the
        // decoration.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.setAdapter(mSponsorsAdapter);
    }

    @Override
    public void bindList(List<Sponsor> list, SponsorsFeature feature) {
        // A null list is treated as empty. The copy is typed Object because the adapter takes
        // List<Object>.
        List<Object> items = new ArrayList<>(list == null ? Collections.<Sponsor>emptyList() : list);
        // Any sorting value other than manual, compared ignoring case, sorts by company, including
        // a null sorting value.
        if (!"manual".equalsIgnoreCase(feature.sorting())) {
            // String.valueOf turns a null company into the text "null". Companies beta, Alpha and
            // null therefore sort as Alpha, beta, null, and equal names keep their order because
            // the sort is stable.
            Collections.sort(items, (a, b) -> String.valueOf(((Sponsor) a).company())
                    .compareToIgnoreCase(String.valueOf(((Sponsor) b).company())));
        }
        mSponsorsAdapter.setItems(items);
        mSponsorsAdapter.notifyDataSetChanged();
    }
}
