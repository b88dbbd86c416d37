/*
 * Shows a story row saying someone liked or commented on a post or photo, with the actor's avatar,
 * a relative time, the comment text for replies and an embedded preview of the target. bindView
 * picks the entry type from the target's class, sets the label and icon, loads the avatar once the
 * profile host emits an attendee, and shows one of two attached preview holders that share
 * originalMessageContainer. Tapping the row opens post details for the target, and detach releases
 * both preview holders.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.android.schedulers.AndroidSchedulers;

public class LikeReplyStoryViewHolder extends TimelineViewHolder implements View.OnClickListener {
    public RoundedImageView userImageView;
    public TextView mTimeTextView;
    public TextView mContentTextView;
    public TextView commentTextView;
    public ViewGroup originalMessageContainer;

    public AttendeeProfileHost attendeeProfileHost;
    public final AvatarLoader.Cache avatarCache;
    public int iconSize;
    public AbstractStory mStory;

    public AttachedPhotoViewHolder photoViewHolder;
    public AttachedPostViewHolder textViewHolder;

    public LikeReplyStoryViewHolder(BaseSocialContentAdapter baseSocialContentAdapter, AvatarLoader.Cache cache, AttendeeProfileHost profileHost, ViewGroup parent) {
        super(baseSocialContentAdapter, createView(LayoutInflater.from(parent.getContext()), parent));
        avatarCache = cache;
        attendeeProfileHost = profileHost;

        // Both preview holders are built over the same container, and bindView shows only one of
        // them at a time.
        textViewHolder = new AttachedPostViewHolder(socialAdapter, avatarCache, itemView, originalMessageContainer);
        photoViewHolder = new AttachedPhotoViewHolder(socialAdapter, avatarCache, itemView, originalMessageContainer);
    }

    public static View createView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.adapter_item_story, TimelineViewHolder.createRootContainer(container), true);
    }

    /**
     * Any verb other than "like" is treated as a comment; entryType 1 chooses the post wording and
     * any other value the photo wording, with the icon scaled by 0.7.
     */
    private void setBadgeNameOnTextView(String badgeName, int entryType) {
        final Context context = mContentTextView.getContext();
        int textResId;
        if (mStory.entry().verb().equals("like")) {
            mContentTextView.setCompoundDrawablesRelative(Utils.getScaleDrawable(context, R.drawable.ic_like_red, 0.7f),null,null,null);
            textResId = entryType == 1 ? R.string.liked_s_post : R.string.liked_s_photo;
        } else {
            mContentTextView.setCompoundDrawablesRelative(Utils.getScaleDrawable(context, R.drawable.ic_comment_blue, 0.7f),null,null,null);
            textResId = entryType == 1 ? R.string.commented_s_post : R.string.commented_s_photo;
        }
        mContentTextView.setText(Utils.getText(context, textResId, badgeName));
    }

    @Override
    public void bindView(TimeLineItem baseItem, Context context) {
        final AbstractStory story = (AbstractStory) baseItem;
        mStory = story;
        final TimelineDetails.LikeOrReply reply = story.entry().object();
        // The time shown is when the like or reply was created, not when the target was posted.
        final String relativeDate = TimeUtils.getRelativeTimeSpanString(reply.createdAt.getTime(), context);

        mTimeTextView.setText(relativeDate);

        // 1 - post, 2 - photo
        int entryType;

        // Any target that is not a TimeLinePostContentEntry is treated as a photo (2).
        if (story.entry().target() instanceof TimeLinePostContentEntry) {
            entryType = 1;
        } else {
            entryType = 2;
        }

        mContentTextView.setLinksClickable(true);
        LinkClickMovementMethod.setTextViewLinkClickable(mContentTextView);

        // Null values are skipped, and the avatar is loaded only once the attendee observable
        // emits; it shows the actor of mStory as read at that moment. A new subscription is added
        // on every bind.
        addSubscription(attendeeProfileHost.getAttendeeObservable()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    AvatarLoader.with(context)
                            .forItem(mStory.entry().actor())
                            .resize(iconSize)
                            .placeholderCache(avatarCache, this)
                            .into(userImageView);
                }));

        // The label names the first name on the target owner's badge.
        setBadgeNameOnTextView(mStory.entry().target().owner.badge().attrs().firstName(), entryType);

        if (story instanceof ReplyStory) {
            commentTextView.setVisibility(View.VISIBLE);
            // Only a ReplyStory has text, so its object is cast to a Reply.
            commentTextView.setText(((TimelineDetails.Reply) ((ReplyStory) mStory).entry().object()).text);
        } else {
            commentTextView.setVisibility(View.GONE);
        }

        // Shows the preview that matches the entry type, hides the other and binds the target into
        // it.
        switch (entryType) {
            case 2:
                photoViewHolder.itemView.setVisibility(View.VISIBLE);
                textViewHolder.itemView.setVisibility(View.GONE);
                photoViewHolder.bindView(mStory.entry().target(), context);
                break;
            case 1:
                textViewHolder.itemView.setVisibility(View.VISIBLE);
                photoViewHolder.itemView.setVisibility(View.GONE);
                textViewHolder.bindView(mStory.entry().target(), context);
                break;
        }
        itemView.setOnClickListener(this);
    }


    /**
     * Post targets open details in post mode and photo targets in photo mode; any other target
     * type does nothing.
     */
    @Override
    public void onClick(View view) {
        final BaseAppActivity baseAppActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        AbstractTimeLineContentEntry t = mStory.entry().target();
        if (t instanceof TimeLinePostContentEntry) {
            baseAppActivity.switchContent(PostDetailsFragment.newInstance(((TimeLinePostContentEntry) t).id, false, false));
        } else if (t instanceof TimeLinePhotoContentEntry) {
            baseAppActivity.switchContent(PostDetailsFragment.newInstance(((TimeLinePhotoContentEntry) t).id, true, false));
        }
    }

    @Override
    public void detach() {
        photoViewHolder.release();
        textViewHolder.release();
    }
}
