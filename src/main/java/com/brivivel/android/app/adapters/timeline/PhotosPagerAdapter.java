/*
 * Supplies the pages of a ViewPager showing a group of photos. setPhotos replaces the list and
 * notifies the pager, and because getItemPosition answers POSITION_NONE the pager destroys and
 * recreates every page instead of keeping any. Each page is inflated in instantiateItem with its
 * photo and mention-marked title, and the inflated view is itself the page key that
 * isViewFromObject and destroyItem rely on. Taps go to the listener with the page index.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.MentionsHelper;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

/**
 * The pages of a photo group: each photo with its title; a tap reports the page's position.
 */
public class PhotosPagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final OnItemClickListener listener;
    public final BaseAppActivity activity;
    public final LocalTimelineManager localTimelineManager;
    public List<TimeLinePhoto> photos = Collections.emptyList();

    public PhotosPagerAdapter(Context context, OnItemClickListener listener, BaseAppActivity activity,
                              LocalTimelineManager localTimelineManager) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.localTimelineManager = localTimelineManager;
    }

    public void setPhotos(List<TimeLinePhoto> photos) {
        // A null list becomes the empty list, so getCount and photos.get never meet null.
        this.photos = photos == null ? Collections.<TimeLinePhoto>emptyList() : photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as gone after a data change, so no page keeps showing a photo from
        // the old list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.timeline_photo_item, container, false);
        TimeLinePhoto photo = photos.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        TextView text = (TextView) view.findViewById(R.id.text);
        String title = photo.entry.attrs == null ? null : photo.entry.attrs.title;
        text.setText(MentionsHelper.markMentions(title, photo.entry.attachments, activity));
        // The caption is hidden when the title is null or empty; a photo whose entry has no attrs
        // shows only the image.
        text.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Without attrs or with an empty URL no load starts, and the image view keeps what the
        // layout gives it.
        if (photo.entry.attrs != null && !TextUtils.isEmpty(photo.entry.attrs.url)) {
            Picasso.with(context).load(photo.entry.attrs.url).into(imageView);
        }
        // The listener gets the index this page was built for; pages are rebuilt on each data
        // change, so the index matches the current list.
        view.setOnClickListener(v -> listener.onItemClick(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
