/*
 * Base detail screen for items with contact data: it binds an avatar, email, phone, website and
 * social links from abstract per-item getters, and shows a posts entry when a sponsored post
 * targets the shown item. onCreate builds one replayed Boolean stream from the timeline
 * aggregator's sponsored ads and keeps it subscribed until destroy. onResume adds a debounced
 * main-thread subscription, dropped on pause, that toggles mPostsLayout. bindItem sizes and loads
 * the image, then sets the visibility and click action of each info row and the divider.
 * Subclasses supply the values, the image shape and the placeholder.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class SocialDetailsFragment<T extends Identifiable & AdsTarget & Parcelable>
        extends BaseDetailsFragment<T> {

    public View mEmailLayout;
    public TextView mEmailView;
    public View mPhoneLayout;
    public TextView mPhoneView;
    public View mWebsiteLayout;
    public TextView mWebsiteView;
    public View mPostsLayout;
    public View mLinkedinView;
    public View mFacebookView;
    public View mTwitterView;
    public View mSocialLayout;
    public RoundedForegroundImageView mImageView;
    public View infoDivider;
    /**
     * Rows checked at the end of bindItem: the divider stays visible as long as at least one of
     * them is not GONE.
     */
    public List<View> infoViews;
    @Inject
    public TimeLineAgregator mTimeLineAgregator;
    /**
     * replay(1) hands the latest answer to each new subscriber, and refCount keeps the upstream
     * connected while any subscriber exists, so the onResume subscription gets a value at once.
     */
    public Observable<Boolean> sponsoredPostExistObservable;

    public String getObjectType(T item) {
        return item.getType();
    }

    @Override
    public String getItemTitle(T item) {
        return item.getTitle();
    }

    public String getItemSubtitle(T item) {
        return item.getSubtitle();
    }

    @Override
    public String getSubtitle2(T item) {
        return getItemSubtitle(item);
    }

    @Override
    public String getRatingTitle(T item) {
        return getItemTitle(item);
    }

    @Override
    public List<FileItem> getDocuments(T item) {
        return getFiles(item);
    }

    /**
     * No files by default, so getDocuments yields null unless a subclass overrides this.
     */
    public List<FileItem> getFiles(T item) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // emits true when a visible sponsored post targets the current item
        sponsoredPostExistObservable = mTimeLineAgregator.sponsoredAds()
                .switchMap(ads -> Observable.from(ads)
                        .filter(post -> {
                            // The item is read when each ads list is checked, so a null item
                            // matches nothing and the stream emits false. Example: posts [A
                            // hidden, B targeting the item] leave only B, isEmpty gives false and
                            // RxUtils.not turns it into true.
                            T item = getItem();
                            // A post whose hidden() is null counts as visible.
                            return (post.hidden() == null || !post.hidden().status())
                                    && item != null && post.targetId().equals(item.getId());
                        })
                        .isEmpty()
                        .map(RxUtils.not))
                .replay(1).refCount();

        // This do-nothing subscription lasts until destroy and keeps the replayed value current
        // between pause and resume.
        unsubscribeOnDestroy(sponsoredPostExistObservable
                .subscribe(RxUtils.<Boolean>nop()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The debounce merges updates that arrive within 300 ms into one. observeOn moves the
        // result to the main thread because the callback changes views.
        unsubscribeOnPause(sponsoredPostExistObservable.debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(exist -> {
                    mPostsLayout.setVisibility(exist ? View.VISIBLE : View.GONE);
                    // The listener is set again on every emission and reads getItem at click time,
                    // so it opens the posts of whatever item is current then.
                    mPostsLayout.setOnClickListener(v -> {
                        T item = getItem();
                        if(item != null)
                            getBaseActivity().switchContent(SponsoredPostsFragment
                                .newInstance(item.getId()));
                    });
                }));
    }

    @Override
    public void bindItem(final AppStageConfig appStageConfig,
                               final T item) {
        super.bindItem(appStageConfig, item);

        if(isOvalImage()) {
            mImageView.setOval(true);
            mImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border));
            // Oval images are square: the width is made equal to the layout height.
            mImageView.getLayoutParams().width = mImageView.getLayoutParams().height;
        } else {
            mImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border));
            // The multiplication comes before the division so less is lost to integer rounding: a
            // height of 81 gives 243 / 2 = 121, where 81 / 2 * 3 would give 120.
            mImageView.getLayoutParams().width = mImageView.getLayoutParams().height * 3 / 2;
            mImageView.setOval(false);
        }
        // The same drawable serves as the loading placeholder and the error image, so a failed or
        // empty icon URL still shows the avatar placeholder.
        Drawable placeholder = getAvatarPlaceholder(item);
        RequestCreator requestCreator = Picasso.with(getActivity())
                .load(item.getIconUrl());

        // The square-insets transform is applied only to oval images; rounded ones keep the source
        // proportions.
        if(isOvalImage()) {
            requestCreator.transform(SquareInsetsTransformation.instance);
        }
        // A width of 0 in resize lets Picasso scale to the layout height and keep the aspect
        // ratio.
        requestCreator
                .placeholder(placeholder)
                .error(placeholder)
                .resize(0, mImageView.getLayoutParams().height)
                .into(mImageView);

        // The values are read once here and captured by the click listeners below, so a later
        // change to the item takes effect only after another bindItem.
        final String email = getEmail(item);
        final String phone = getPhone(item);
        final String website = getWebsite(item);
        final String linkedin = getLinkedin(item);
        final String facebook = getFacebook(item);
        final String twitter = getTwitter(item);

        // The social row is shown when at least one of the three links is non-empty;
        // TextUtils.isEmpty treats null and "" alike.
        boolean isSocialLinkExist = !TextUtils.isEmpty(linkedin)
                || !TextUtils.isEmpty(facebook) || !TextUtils.isEmpty(twitter);

        mLinkedinView.setOnClickListener(v -> {
            IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.linkedin, linkedin));
        });

        mFacebookView.setOnClickListener(v -> {
            IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.facebook, facebook));
        });

        mTwitterView.setOnClickListener(v -> {
            IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.twitter, twitter));
        });


        // Each social button is hidden on its own, so the row shows only the networks that have a
        // link.
        mLinkedinView.setVisibility(TextUtils.isEmpty(linkedin) ? View.GONE : View.VISIBLE);
        mFacebookView.setVisibility(TextUtils.isEmpty(facebook) ? View.GONE : View.VISIBLE);
        mTwitterView.setVisibility(TextUtils.isEmpty(twitter) ? View.GONE : View.VISIBLE);
        mSocialLayout.setVisibility(isSocialLinkExist ? View.VISIBLE : View.GONE);

        mEmailView.setText(email);
        mPhoneView.setText(phone);
        mWebsiteView.setText(website);

        setVisibleIfNotEmpty(email, mEmailLayout);
        setVisibleIfNotEmpty(phone, mPhoneLayout);
        setVisibleIfNotEmpty(website, mWebsiteLayout);

        mPhoneLayout.setOnClickListener(v -> IntentUtils.showDialer(v.getContext(), phone));
        mEmailLayout.setOnClickListener(v ->  IntentUtils.sendEmail(v.getContext(), email, null));
        mWebsiteLayout.setOnClickListener(v -> IntentUtils.openBrowser(v.getContext(), website));

        // the divider is hidden when every info row is gone
        boolean allGone = true;
        // The loop stops at the first visible row. Example: [GONE, VISIBLE, GONE] stops after
        // index 1 with allGone false. An empty list leaves allGone true, which hides the divider.
        for (int i = 0; i < infoViews.size()
                && allGone; i++) {
            allGone = infoViews.get(i).getVisibility() == View.GONE;
        }

        infoDivider.setVisibility(allGone ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getActionBarLayoutId() {
        return R.layout.layout_sponsor_posts_bar;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.layout_guide_details_info;
    }

    public abstract String getItemType();
    public abstract boolean isOvalImage();
    public abstract String getEmail(T item);
    public abstract String getPhone(T item);
    public abstract String getWebsite(T item);
    public abstract String getLinkedin(T item);
    public abstract String getFacebook(T item);
    public abstract String getTwitter(T item);
    public abstract Drawable getAvatarPlaceholder(T item);
}
