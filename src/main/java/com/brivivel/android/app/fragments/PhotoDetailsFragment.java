/*
 * Pages through timeline photos by id in a ViewPager, one ImageView per page, opening at a given
 * position. newInstance stores the ids and start position in the arguments. onViewCreated reads
 * the ids and installs a PagerAdapter. For each page it creates, the adapter asks rpcApi for that
 * photo's thread and loads the url attribute of the result into the page's image with Picasso.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Shows timeline photos full screen, one page per photo id, starting at the given one.
 */
public class PhotoDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String PARAM_IDS = "photo_ids";
    public static final String PARAM_POSITION = "position";

    @Inject public RpcApi rpcApi;

    public String[] photoIds;
    public ViewPager viewPager;

    public static PhotoDetailsFragment newInstance(String[] photoIds, int position) {
        Bundle args = new Bundle();
        args.putStringArray(PARAM_IDS, photoIds);
        args.putInt(PARAM_POSITION, position);
        PhotoDetailsFragment fragment = new PhotoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoIds = getArguments().getStringArray(PARAM_IDS);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the id array taken from the arguments.
                return photoIds.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView);
                // The subscription is registered with unsubscribeOnDestroyView. Results are moved
                // to the main thread before Picasso loads into the view, and a failed fetch is
                // only logged, leaving the page blank.
                unsubscribeOnDestroyView(rpcApi.fetchTimelinePhotoThread(photoIds[position])
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(details -> Picasso.with(container.getContext())
                                        .load(details.attrs.get("url")).into(imageView),
                                e -> Timber.e(e, "photo not loaded")));
                // The ImageView itself is the page key, which is why isViewFromObject compares by
                // identity and destroyItem casts the key back to a View.
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // setCurrentItem comes after setAdapter so the pager already has pages; a position of 2
        // opens the third id.
        viewPager.setCurrentItem(getArguments().getInt(PARAM_POSITION));
    }
}
