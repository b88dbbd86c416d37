/*
 * Maps timeline items to row types and creates and binds the matching holders. getItemViewType
 * picks a type constant per item, onCreateViewHolder turns that constant into a holder, and
 * onBindViewHolder unbinds the holder before binding the item at its position. The item list
 * belongs to the adapter and changes only through swap, which copies the new items and redraws
 * every row. Content rows and ads share the adapter's avatar cache.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The timeline rows: posts, photos and photo groups, quick polls, sponsored ads and the login invitation.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {

    public static final int TYPE_POST = 0;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_PHOTO_GROUP = 2;
    public static final int TYPE_POLL = 3;
    public static final int TYPE_LOGIN = 4;
    public static final int TYPE_OTHER = 5;
    public static final int TYPE_ADS_GALLERY = 6;
    public static final int TYPE_ADS_SESSION = 7;
    public static final int TYPE_ADS_BANNER = 8;
    public static final int TYPE_STORY = 9;

    @Inject public FlowUtils flowUtils;

    public final List<TimeLineItem> items = new ArrayList<>();

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        // Injection runs in the constructor through the container's activity, so flowUtils, used
        // by the login and poll buttons, is set before any holder is created.
        container.getBaseActivity().getAppStageComponent().inject(this);
    }

    public void swap(List<? extends TimeLineItem> newItems) {
        // Items are copied, so later changes to the caller's list are not seen until the next
        // swap.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public List<TimeLineItem> getItems() {
        return items;
    }

    public TimeLineItem getItem(int position) {
        return items.get(position);
    }

    /**
     * The id of the newest post or photo, or null when there is none.
     */
    public String getFirstId() {
        for (TimeLineItem item : items) {
            // Returns the first content item in list order and skips any item that is not an
            // AbstractTimeLineContentItem; an empty list gives null.
            if (item instanceof AbstractTimeLineContentItem) {
                return item.getId();
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        TimeLineItem item = items.get(position);
        // Stories are checked before the timeline type, so a story gets TYPE_STORY whatever
        // getTimeLineType returns.
        if (item instanceof AbstractStory) {
            return TYPE_STORY;
        }
        switch (item.getTimeLineType()) {
            case POST:
                return TYPE_POST;
            case PHOTO:
                // PHOTO splits in two: a display group gets the pager row, any other photo the
                // single-photo row.
                return item instanceof TimeLineDisplayGroup ? TYPE_PHOTO_GROUP : TYPE_PHOTO;
            case POLL:
                return TYPE_POLL;
            case LOGIN:
                return TYPE_LOGIN;
            case SPONSOR_ADS_GALLERY:
                return TYPE_ADS_GALLERY;
            case SPONSOR_ADS_SESSION:
                return TYPE_ADS_SESSION;
            case SPONSOR_ADS_BANNER:
                return TYPE_ADS_BANNER;
            default:
                // Any other timeline type falls to TYPE_OTHER, which gets a plain base holder
                // below.
                return TYPE_OTHER;
        }
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_POST:
                return new PostViewHolder(this, avatarCache, parent);
            case TYPE_PHOTO:
                return new PhotoViewHolder(this, avatarCache, parent);
            case TYPE_PHOTO_GROUP:
                return new PhotoGroupViewHolder(this, avatarCache, parent);
            case TYPE_POLL:
                return new PollItemViewHolder(this, parent);
            case TYPE_LOGIN:
                return new LoginViewHolder(this, parent);
            case TYPE_ADS_GALLERY:
                return new AdsViewHolder(this, avatarCache, parent, TimeLineItem.EntryType.SPONSOR_ADS_GALLERY);
            case TYPE_ADS_SESSION:
                return new AdsViewHolder(this, avatarCache, parent, TimeLineItem.EntryType.SPONSOR_ADS_SESSION);
            case TYPE_ADS_BANNER:
                return new AdsViewHolder(this, avatarCache, parent, TimeLineItem.EntryType.SPONSOR_ADS_BANNER);
            case TYPE_STORY:
                // Story rows need the container to also be an AttendeeProfileHost; otherwise this
                // cast throws ClassCastException.
                return new LikeReplyStoryViewHolder(this, avatarCache, (AttendeeProfileHost) getSocialAdapterContainer(), parent);
            default:
                // An anonymous subclass of the base holder serves any unknown type with the item
                // view from inflateItemView.
                return new TimelineViewHolder(this, TimelineViewHolder.inflateItemView(parent)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        // unbind runs before every bind, so a holder that is reused for a new position also goes
        // through unbind first, not only when onViewRecycled calls it.
        holder.unbind();
        holder.bindView(items.get(position), holder.itemView.getContext());
    }

    /**
     * Invites a visitor to log in to post, like and reply.
     */
    public static class LoginViewHolder extends TimelineViewHolder {

        public LoginViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
            super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_login,
                    TimelineViewHolder.createRootContainer(parent), true));
            View button = itemView.findViewById(R.id.login_button);
            // The action after login is empty: a tap only starts loginedAction with this activity,
            // and the subscription it returns is kept by the holder.
            button.setOnClickListener(v -> addSubscription(((TimeLineAdapter) adapter).flowUtils
                    .loginedAction(() -> { }, adapter.getSocialAdapterContainer().getBaseActivity())));
        }
    }
}
