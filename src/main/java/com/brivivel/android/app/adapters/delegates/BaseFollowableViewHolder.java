/*
 * Holder base for bookmarkable rows; the constructor binds views with ButterKnife, including
 * bookmarkButton.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseFollowableViewHolder extends RecyclerView.ViewHolder {

    public ImageView bookmarkButton;

    public BaseFollowableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
