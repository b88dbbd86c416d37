/*
 * Renders each Feature as a grid cell inflated from adapter_item_feature_grid, showing its name
 * and an icon that FeaturesUtils.getIconResource resolves from the feature's icon value. The base
 * ImmutableListCustomViewAdapter holds the items set by swap, reuses recycled cells and calls
 * createView only when none is passed in.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;

/**
 * The guide dashboard's features as grid cells: the feature's icon and name.
 */
public class FeaturesGridAdapter extends ImmutableListCustomViewAdapter<Feature, View> {

    public FeaturesGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.adapter_item_feature_grid, parent, false);
    }

    /**
     * Both name and icon are set on every bind, so a reused cell never keeps the previous
     * feature's values.
     */
    @Override
    public void bindView(View view, Feature feature, int position) {
        ((TextView) view.findViewById(R.id.feature_name)).setText(feature.name());
        ((ImageView) view.findViewById(R.id.feature_icon))
                .setImageResource(FeaturesUtils.getIconResource(context, feature.icon()));
    }
}
