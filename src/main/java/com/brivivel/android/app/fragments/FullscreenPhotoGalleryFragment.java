/*
 * Builds a full-screen pager over photos passed in the fragment arguments, with a page counter, a
 * caption, and a caption bar that a tap on a photo toggles. newInstance packs the title, photos
 * and starting position into the arguments. onViewCreated reads them back, wraps each photo as a
 * one-item image source for FullscreenPhotoPagerAdapter, and keeps the counter and caption in step
 * with the selected page. The close button calls closeFragment.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ContainsImage;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The photos of a gallery full screen, one a page, zoomable, with "n / count" and the photo's title.
 */
public class FullscreenPhotoGalleryFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_TITLE = "title";
    public static final String ARG_PHOTOS = "photos";
    public static final String ARG_POSITION = "position";

    public KeenHelper keenHelper;

    /**
     * position is a zero-based index into photos and must be in range, because the initial caption
     * reads photos.get(position).
     */
    public static FullscreenPhotoGalleryFragment newInstance(String title, ArrayList<Photo> photos, int position) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putParcelableArrayList(ARG_PHOTOS, photos);
        args.putInt(ARG_POSITION, position);
        FullscreenPhotoGalleryFragment fragment = new FullscreenPhotoGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fullscreen_photo_gallery;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Photo> photos = getArguments().getParcelableArrayList(ARG_PHOTOS);
        List<Observable<ContainsImage>> images = new ArrayList<>();
        for (Photo photo : photos) {
            // Each source emits a single ContainsImage whose lambda reads the photo's image URL
            // through Utils.nullSafe only when it is asked for the URL.
            images.add(Observable.<ContainsImage>just(() -> Utils.nullSafe(() -> photo.image().getURL())));
        }
        ViewPager pager = view.findViewById(R.id.view_pager);
        TextView counter = view.findViewById(R.id.counter);
        TextView caption = view.findViewById(R.id.caption);
        View bars = view.findViewById(R.id.caption_bar);
        FullscreenPhotoPagerAdapter adapter = new FullscreenPhotoPagerAdapter(getContext(), images);
        // Tapping a page flips the caption bar between VISIBLE and GONE.
        adapter.setOnClickListener(v -> bars.setVisibility(bars.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        pager.setAdapter(adapter);
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so position 2 in a list of 5 fills the counter string with
                // 3 and 5.
                counter.setText(getString(R.string.photo_counter, position + 1, photos.size()));
                caption.setText(photos.get(position).title());
            }
        };
        pager.addOnPageChangeListener(listener);
        int position = getArguments().getInt(ARG_POSITION);
        pager.setCurrentItem(position, false);
        // Calling the listener directly fills the counter and caption for the starting page at
        // once, rather than depending on the pager to report that selection.
        listener.onPageSelected(position);
        view.findViewById(R.id.close).setOnClickListener(v -> closeFragment());
    }
}
