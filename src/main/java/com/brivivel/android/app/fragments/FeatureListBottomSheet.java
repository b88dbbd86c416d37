/*
 * A bottom sheet dialog that lists the app stage's features. onAttach injects the presenter from
 * the host's app-stage component, so the host must be a BaseAppActivity. onViewCreated copies the
 * features, sorts them by priority, fills the list and then attaches the presenter, which passes
 * colors to setColors. onDestroyView detaches the presenter before the view goes away.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.FeaturesGuideListAdapter;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom sheet listing the event's guide features by priority, in the event's colors; picking
 * one opens it.
 */
public class FeatureListBottomSheet extends BottomSheetDialogFragment implements FeaturePresenter.View {

    public FeaturePresenter featurePresenter;

    public ListView mListView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((BaseAppActivity) context).getAppStageComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_dashboard_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final BaseAppActivity activity = (BaseAppActivity) getActivity();
        // Works on a copy, so the sort does not reorder the config's own list; null features give
        // an empty list.
        List<Feature> features = new ArrayList<>(Utils.emptyIfNull(activity.getAppConfigsProvider().getAppStageConfig().data().features()));
        Collections.sort(features, new DataUtils.PriorityComparator());
        FeaturesGuideListAdapter adapter = new FeaturesGuideListAdapter(activity);
        adapter.swap(features);
        mListView = (ListView) view.findViewById(R.id.list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, v, position, id) -> {
            // The item is taken from the adapter by position, and the sheet closes after switching
            // content.
            activity.contentSwitcher().switchContent(NavigationParams.fromFeature(activity, adapter.getItem(position)));
            dismiss();
        });
        // Attached last, after mListView is set, so a setColors call coming from the presenter
        // finds the list.
        featurePresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        featurePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The list is null before the view exists, and then the colors are ignored.
        if (mListView != null) {
            mListView.setBackgroundColor(colors.background());
        }
    }
}
