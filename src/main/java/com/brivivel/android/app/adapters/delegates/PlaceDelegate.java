/*
 * Binds Place entries as rows with name, address, a map pin icon chosen by the place's group, and
 * the bookmark button from BaseFollowableDelegate. Inflation and the pin drawable both use the
 * context given at construction. Payload-only updates refresh just the bookmark, while full binds
 * redo all views.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class PlaceDelegate extends BaseFollowableDelegate<Place, PlaceDelegate.PlaceViewHolder> {

    public final Context context;

    /**
     * Unlike ExhibitorDelegate, the argument order matches the four-argument factory.
     */
    public PlaceDelegate(Context context, FollowBookmarkController bookmarkController,
                         RecyclerView.Adapter<?> parentAdapter, boolean isBookmarkVisible) {
        super(Place.class, bookmarkController, isBookmarkVisible, parentAdapter);
        this.context = context;
    }

    /**
     * No controller or adapter, and the bookmark is hidden.
     */
    public static PlaceDelegate create(Context context) {
        return new PlaceDelegate(context, null, null, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_place, parent, false));
    }

    public static PlaceDelegate create(Context context, FollowBookmarkController bookmarkController,
                                       RecyclerView.Adapter<?> parentAdapter, boolean isBookmarkVisible) {
        return new PlaceDelegate(context, bookmarkController, parentAdapter, isBookmarkVisible);
    }

    @Override
    public void bindItem(PlaceViewHolder viewHolder, Place item, int position) {
        Utils.setValueOrHide(item.name(), viewHolder.nameTextView, false);
        Utils.setValueOrHide(item.address(), viewHolder.addressTextView, false);

        // getGroupIcon supplies a drawable resource id, which is loaded from the stored context's
        // resources.
        Drawable backgroundDrawable = context.getResources().getDrawable(item.getGroupIcon());
        viewHolder.mapPin.setImageDrawable(backgroundDrawable);

        bindBookmark(viewHolder, item, position);
    }

    static class PlaceViewHolder extends BaseFollowableViewHolder {
        public ImageView mapPin;
        public TextView nameTextView;
        public TextView addressTextView;

        public PlaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
