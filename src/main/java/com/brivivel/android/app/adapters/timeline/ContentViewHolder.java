/*
 * Binds one timeline post or photo into the shared content layout, wiring the social action bar
 * and a likes/comments summary that leads to a likes list or post details. bindView casts the
 * item, binds its content through the inherited overload, then bindButtons points the
 * SocialActionHelper at the entry with this holder as its listener. The helper's callbacks below
 * either refresh the adapter or switch fragments in the activity reached through the adapter's
 * container. Opening the likes list checks the network, fetches the thread details over RPC,
 * counts the likes that are not hidden and passes that count to LikesListFragment in a Bundle.
 * Subclasses supply the edit fragment, and detach releases the helper.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.mvp.timeline.PostWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

public abstract class ContentViewHolder extends TimeLineHeaderViewHolder
        implements SocialActionHelper.SocialActionListener {

    /**
     * Created once per holder and re-pointed at the current entry by setContent on every bind.
     */
    public final SocialActionHelper socialActionHelper;
    public TextView likesCommentsCountTV;
    /**
     * Item from the latest bindView; click listeners read this field when clicked, so they act on
     * whatever is bound at that moment.
     */
    public AbstractTimeLineContentItem post;
    public LocalTimelineManager localTimelineManager;

    public ContentViewHolder(BaseSocialContentAdapter baseSocialContentAdapter, AvatarLoader.Cache avatarCache, View view) {
        super(baseSocialContentAdapter, avatarCache, view);
        // getBaseActivity goes through the adapter's container, so that container must already be
        // available when the holder is constructed.
        socialActionHelper = new SocialActionHelper(getBaseActivity().getAppStageComponent(), view);
        localTimelineManager = baseSocialContentAdapter.mLocalTimelineManager;
    }

    /**
     * With wrapContent the layout is attached to a fresh root container from TimelineViewHolder,
     * and inflate returns that container; otherwise it returns the bare content view, which
     * container only gives layout params to.
     */
    public static View createView(LayoutInflater layoutInflater, ViewGroup container, boolean wrapContent) {
        if (wrapContent)
            return layoutInflater.inflate(R.layout.timeline_content, TimelineViewHolder.createRootContainer(container), true);
        else
            return layoutInflater.inflate(R.layout.timeline_content, container, false);
    }

    /**
     * Called by onEdit; each subclass builds the fragment for its own item type.
     */
    public abstract EditMessageFragment createEditFragment(AbstractTimeLineContentItem item);

    /**
     * Counts likes whose hidden field is null or has a false status; for example three likes with
     * one hidden gives 2, and an empty list gives 0.
     */
    private int getLikesCount(TimelineDetails details) {
        int likes = 0;
        for (TimelineDetails.Like l : details.likes) {
            Hidden hiddenField = l.hidden;
            if(hiddenField == null || !hiddenField.status()) {
                likes ++;
            }
        }
        return likes;
    }

    private void openFragment(BaseFragment baseFragment) {
        getBaseActivity().switchContent(baseFragment);
    }

    /**
     * Without a network it shows an alert and sends no request; a failed request shows the same
     * no-connection alert.
     */
    private void openLikesFragmentOrShowError(final AbstractTimeLineContentItem item) {
        final Context context = getBaseSocialContentAdapter().getContext();
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection), null);
            return;
        }
        final boolean isPhoto = item.getTimeLineType() == TimeLineItem.EntryType.PHOTO;
        final AbstractTimeLineContentEntry entry = item.getContent();
        final RpcApi api = getBaseSocialContentAdapter().rpcApi;
        // Photos and posts use different endpoints, both keyed by the entry id.
        final Single<TimelineDetails> getThreadObservable = isPhoto ? api.fetchTimelinePhotoThread(entry.id) : api.fetchTimelinePostThread(entry.id);
        // The result is observed on the main thread because the callback builds and switches
        // fragments; addSubscription ties the request to this holder.
        addSubscription(getThreadObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                            final Bundle bundle = new Bundle();
                            final int likesCount = getLikesCount(p);
                            final String threadId = p.id;
                            // LikesListFragment gets the visible-like count, the photo flag and
                            // the thread id returned by the server.
                            bundle.putInt("count", likesCount);
                            bundle.putBoolean("isPhoto", isPhoto);
                            bundle.putString("threadId", threadId);
                            final LikesListFragment likesListFragment = new LikesListFragment();
                            likesListFragment.setArguments(bundle);
                            openFragment(likesListFragment);
                        },
                        e -> Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection), null))
        );
    }

    @Override
    public void bindView(TimeLineItem post, Context context) {
        // The cast means only AbstractTimeLineContentItem subclasses may be bound here.
        this.post = (AbstractTimeLineContentItem) post;
        bindView(this.post.getContent(), context);
        // Falls back to false, so the content counts as not hidden when nullSafe cannot read a
        // status.
        boolean isHidden = Utils.nullSafe(() -> this.post.getContent().hidden.status(), false);
        bindButtons();
        // The author's badge only opens the profile when the content is not hidden.
        setProfileClickable(!isHidden);
    }

    private void bindButtons() {
        AbstractTimeLineContentEntry entry = post.getContent();
        boolean isPhoto = post.getTimeLineType() == TimeLineItem.EntryType.PHOTO;
        // Marks the entry as the user's own when its owner id equals the adapter's id for the
        // current user; the helper receives this flag.
        boolean isOwn = entry.owner.id().equals(getBaseSocialContentAdapter().getMyId());
        socialActionHelper.setContent(new PostWrapperImpl(entry), isPhoto, isOwn);
        // Attaching with this as listener routes the helper's like, comment, edit, copy, complain
        // and remove events to the methods below.
        socialActionHelper.attach(getBaseActivity(), this);
        likesCommentsCountTV.setVisibility(View.VISIBLE);
        // Four cases: both counts positive, only likes, only replies, or neither, in which case
        // the line is hidden.
        if (entry.likes > 0 && entry.replies > 0) {
            //show both
            final String likeText = likesCommentsCountTV.getResources().getQuantityString(R.plurals.likes, entry.likes, entry.likes);
            final String commentsText = likesCommentsCountTV.getResources().getQuantityString(R.plurals.comments, entry.replies, entry.replies);
            // The two plural strings are joined through a two-argument string resource, with a tab
            // before the comments part.
            final String formattedText = getBaseActivity().getString(R.string.position_at_company, likeText, "\t" + commentsText);
            likesCommentsCountTV.setText(formattedText);
            // Holders are recycled, so the whole-view listener left by an earlier single-count
            // bind is cleared; each clickable phrase then gets its own action.
            likesCommentsCountTV.setOnClickListener(null);
            Utils.clickify(likesCommentsCountTV, likeText, () -> openLikesFragmentOrShowError(post), false);
            Utils.clickify(likesCommentsCountTV, commentsText, () -> {
                PostDetailsFragment fragment = PostDetailsFragment.newInstance(entry.id, isPhoto, false, true);
                getBaseActivity().switchContent(fragment);
            }, false);
        } else if (entry.likes > 0) {
            likesCommentsCountTV.setText(likesCommentsCountTV.getResources().getQuantityString(R.plurals.likes, entry.likes, entry.likes));
            likesCommentsCountTV.setOnClickListener(v -> openLikesFragmentOrShowError(post));
        } else if (entry.replies > 0) {
            likesCommentsCountTV.setText(likesCommentsCountTV.getResources().getQuantityString(R.plurals.comments, entry.replies, entry.replies));
            likesCommentsCountTV.setOnClickListener(v -> {
                final PostDetailsFragment fragment = PostDetailsFragment.newInstance(entry.id, isPhoto, false, true);
                getBaseActivity().switchContent(fragment);
            });
        } else {
            likesCommentsCountTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLike(boolean isLiked) {
        // Any like or unlike, whatever isLiked is, just tells the adapter its content changed.
        socialAdapter.onContentChanged();
    }

    @Override
    public void onComment() {
        // Photo mode comes from the holder's class, not from the item's entry type.
        final boolean isPhoto = this instanceof PhotoGroupViewHolder || this instanceof PhotoViewHolder;
        final PostDetailsFragment fragment = PostDetailsFragment.newInstance(post.id, isPhoto, true);
        getBaseActivity().switchContent(fragment);
    }

    @Override
    public void onEdit() {
        openFragment(createEditFragment(post));
    }

    @Override
    public void onCopyText() {
        // Only shows the confirmation toast.
        final Toast toast = Toast.makeText(getBaseActivity(), R.string.text_copied, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onComplain() {
        // The adapter is refreshed before the reported toast is shown.
        socialAdapter.onContentChanged();
        Toast.makeText(getBaseActivity(), R.string.post_reported, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemove() {
        socialAdapter.onContentChanged();
    }

    @Override
    public void detach() {
        socialActionHelper.detach();
    }

    public BaseAppActivity getBaseActivity() {
        return getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
    }

    /**
     * When false, the badge is only made non-clickable; when true, the listener opens the profile
     * of the owner of the currently bound post.
     */
    public void setProfileClickable(boolean isClickable) {
        if (!isClickable) {
            badgeIcon.setClickable(false);
        } else {
            badgeIcon.setOnClickListener(view -> {
                AbstractTimeLineContentEntry entry = post.getContent();
                AttendeeParams param = AttendeeParams.create(entry.owner.id());
                openFragment(ContentSwitcherCompat.asFragment(param, AttendeeProfileFragment.class));
            });
        }
    }
}
