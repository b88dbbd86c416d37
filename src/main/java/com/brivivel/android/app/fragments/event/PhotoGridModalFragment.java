/*
 * Shows a list of photos as a grid in a modal screen, and shares its grid binding with
 * PhotoGalleryFragment. newInstance packs the title and photos into the arguments. onViewCreated
 * reads them back and calls bindPhotos, which toggles the empty text, sets up the grid and
 * installs PhotoGridAdapter. The adapter reports the tapped position, and bindPhotos turns it into
 * a switch to FullscreenPhotoGalleryFragment starting at that photo.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * All the photos of a gallery as a grid, in a modal screen; a photo opens the full screen gallery.
 */
public class PhotoGridModalFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_TITLE = "title";
    public static final String ARG_PHOTOS = "photos";
    /**
     * Number of grid columns that bindPhotos lays the photos out in.
     */
    public static final int COLUMNS = 3;

    public KeenHelper keenHelper;

    public static PhotoGridModalFragment newInstance(String title, ArrayList<Photo> photos) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // The photos are stored as parcelables, which is why newInstance takes an ArrayList rather
        // than any List.
        args.putParcelableArrayList(ARG_PHOTOS, photos);
        PhotoGridModalFragment fragment = new PhotoGridModalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public String getTitle(Context context) {
        // The title comes from the arguments, so it is exactly the string newInstance was given,
        // null included.
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<Photo> photos = getArguments().getParcelableArrayList(ARG_PHOTOS);
        bindPhotos(this, view, getTitle(getContext()), photos);
    }

    /**
     * Fills a gallery layout with a grid of the photos; a click opens them full screen.
     */
    public static void bindPhotos(BaseAppFragment fragment, View view, String title, List<Photo> photos) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The empty text shows only when there are no photos; the grid is still set up, and with
        // zero items it draws nothing.
        view.findViewById(R.id.empty_text).setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS));
        // A click hands over a new ArrayList copy of the photos and the tapped position; tapping
        // the third cell, for example, gives position 2. getBaseActivity is called at click time,
        // not at bind time.
        recyclerView.setAdapter(new PhotoGridAdapter(photos, position -> fragment.getBaseActivity().switchContent(
                FullscreenPhotoGalleryFragment.newInstance(title, new ArrayList<>(photos), position))));
    }

    /**
     * Binds each photo to a gallery cell and passes the adapter position of a tapped cell to
     * clickListener.
     */
    public static class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Photo> photos;
        public final Action1<Integer> clickListener;

        public PhotoGridAdapter(List<Photo> photos, Action1<Integer> clickListener) {
            this.photos = photos;
            this.clickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous ViewHolder is enough, because each cell's views are looked up by id
            // every time it is bound.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_gallery, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Photo photo = photos.get(position);
            ImageView image = holder.itemView.findViewById(R.id.image_view);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(photo.title());
            // The image URL is read through nullSafe in case the photo has no image; with no URL,
            // no load starts for this cell.
            String url = Utils.nullSafe(() -> photo.image().getURL());
            if (url != null) {
                // fit and centerCrop scale the photo to fill the cell and crop whatever overflows.
                Picasso.with(image.getContext()).load(url).fit().centerCrop().into(image);
            }
            // The position is read at click time, so it follows the item if it has moved;
            // RecyclerView returns NO_POSITION (-1) when the item is no longer in the adapter.
            holder.itemView.setOnClickListener(v -> clickListener.call(holder.getAdapterPosition()));
        }
    }
}
