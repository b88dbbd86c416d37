/*
 * Shows a group of photos as a swipeable pager inside the shared content layout, taking the
 * header, action bar and counts from ContentViewHolder. The constructor sets up the pager with a
 * PhotosPagerAdapter and a page-change listener. bindView gives the adapter the group's photos and
 * restores the last viewed page from the adapter's custom store, keyed by group id. Tapping a page
 * opens that photo's details, and editing prefers a pending local edit over the server values.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;

import java.util.List;

public class PhotoGroupViewHolder extends ContentViewHolder implements PhotosPagerAdapter.OnItemClickListener {

    public PhotosPagerAdapter mAdapter;
    public PagerContainer mPagerContainer;
    public ViewPager mViewPager;
    public TimeLineDisplayGroup mDisplayGroup;

    public PhotoGroupViewHolder(BaseSocialContentAdapter baseSocialContentAdapter, AvatarLoader.Cache cache, ViewGroup container) {
        super(baseSocialContentAdapter, cache, createView(container));
        mViewPager.addOnPageChangeListener(new PhotoPageChangeListener(this, baseSocialContentAdapter));
        mAdapter = new PhotosPagerAdapter(container.getContext(), this, getBaseActivity(), localTimelineManager);
        // Keeps up to two pages on each side of the current one alive, adds a 4dp gap between
        // pages and lets children draw outside the pager's bounds.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(Utils.dipToPixels(container.getContext(), 4));
        mViewPager.setClipChildren(false);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * The content layout is wrapped in a root container, and the photo pager layout is then
     * inflated into its content_frame.
     */
    public static View createView(ViewGroup container) {
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final View timelineContentView = ContentViewHolder.createView(inflater, container, true);
        inflater.inflate(R.layout.timeline_photos, (ViewGroup) timelineContentView.findViewById(R.id.content_frame), true);
        return timelineContentView;
    }

    @Override
    public EditMessageFragment createEditFragment(AbstractTimeLineContentItem baseItem) {
        final TimeLinePhoto post = (TimeLinePhoto) baseItem;
        final TimeLinePhotoContentEntry entry = post.entry;
        String rev = entry.rev;
        // Null attrs give a null title and a null URI.
        String text = entry.attrs == null ? null : entry.attrs.title;
        Uri uri = entry.attrs == null ? null : Uri.parse(entry.attrs.url);
        List<Attachment> attachments = entry.attachments;
        ContentEditAction action = localTimelineManager.getContentEdit(post.id);
        // A pending local edit from LocalTimelineManager replaces rev, text and attachments, but
        // the URI still comes from the entry.
        if (action != null) {
            rev = action.rev;
            text = action.text;
            attachments = action.attachments;
        }
        return EditMessageFragment.newInstance(uri, post.id, rev, text, attachments);
    }

    @Override
    public void bindView(TimeLineItem baseItem, Context context) {
        // The group is set before super.bindView so it is already in place during the base
        // binding.
        mDisplayGroup = (TimeLineDisplayGroup) baseItem;
        super.bindView(baseItem, context);
        List<TimeLinePhoto> photos = mDisplayGroup.entry;
        mAdapter.setPhotos(photos);
        int currentPage = 0;
        Object values =
                getBaseSocialContentAdapter()
                        .getCustomStore()
                        .get(mDisplayGroup.id);
        // A stored page is used only if it is an Integer below the adapter's count; for example, a
        // stored 3 with two photos falls back to page 0.
        if (values instanceof Integer && (Integer) values < mViewPager.getAdapter().getCount()) {
            currentPage = (Integer) values;
        }
        mViewPager.setCurrentItem(currentPage);
        // Writes back the page actually chosen, so an out-of-range value is replaced.
        getBaseSocialContentAdapter().getCustomStore().put(mDisplayGroup.id, currentPage);
        // Overrides the hidden-based choice made in super.bindView, so a group's badge always
        // opens the profile.
        setProfileClickable(true);
    }

    private void openPhotoDetails(int position, boolean isKeyboardNeedToBeVisibleImmediately) {
        final Context context = getBaseSocialContentAdapter().getContext();
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection), null);
            return;
        }
        // position indexes the group's photo list; the details open in photo mode.
        final PostDetailsFragment fragment = PostDetailsFragment.newInstance(mDisplayGroup.entry.get(position).id, true, isKeyboardNeedToBeVisibleImmediately);
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
    }

    @Override
    public void onItemClick(int position) {
        // A tap on a page opens details without raising the keyboard.
        openPhotoDetails(position, false);
    }
}
