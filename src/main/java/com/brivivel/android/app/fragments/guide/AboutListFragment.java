/*
 * Shows the about feature's sections as a vertical list driven by a delegation adapter. The
 * adapter is built once in onCreate with an empty list, attached to mRecyclerView in
 * onViewCreated, and refilled each time the base class calls bindList. A click on a row first
 * reports the opened object, then replaces the activity's content with that section's
 * collapsing-toolbar details screen.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of an about feature, in the config's order; a section opens its details.
 */
public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature>
        implements AppStageInjectable {

    /**
     * Not assigned in this class; it must be non-null by the time onViewCreated runs.
     */
    public RecyclerView mRecyclerView;

    /**
     * Created in onCreate, so it outlives view recreation and is simply reattached to each new
     * RecyclerView.
     */
    public ListDelegationAdapter<List<Object>> mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new ListDelegationAdapter<>(AboutSectionDelegate.create(getActivity())
                .setClickListener(section -> onSectionClick(section)));
        // Gives the adapter an empty list to show until bindList supplies the sections.
        mAdapter.setItems(new ArrayList<>());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before the list can lay out any rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindList(List<AboutSection> sections, AboutFeature feature) {
        // Copied into a new list because the adapter holds List<Object>, not List<AoutSection>;
        // later changes to the caller's list also stay out of the adapter.
        mAdapter.setItems(new ArrayList<>(sections));
        // Redraws every row, since no per-item change is computed.
        mAdapter.notifyDataSetChanged();
    }

    private void onSectionClick(AboutSection section) {
        // Passes featureId both as the first argument and as the source id with the kind
        // "feature", and reports before switching content.
        getBaseActivity().getKeenHelper()
                .reportObjectDetails(featureId, section.type(), section.id(), featureId, "feature");
        getBaseActivity().switchContent(AboutSectionCollapsingToolbarFragment.newInstance(section));
    }
}
