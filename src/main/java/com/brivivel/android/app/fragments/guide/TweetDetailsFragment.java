/*
 * Loads one tweet by the id in its arguments and fills the author, location, website, text, time,
 * source, like-state and avatar views. onViewCreated builds the client from string resources and
 * runs the lookup on the I/O scheduler. The result or error comes back on the main thread, where
 * bindStatus stores the status. Reply needs that stored status, while retweet and like need only
 * the id argument, so they work before the tweet loads.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * One tweet: its author, text and time; reply opens a new tweet to the author, retweet and like
 * go to Twitter.
 */
public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument keys for the screen title and for the tweet id, which is kept as a decimal string.
     */
    public static final String ARG_TITLE = "TweetDetailsFragment.ARG_TITLE";
    public static final String ARG_TWEET_ID = "TweetDetailsFragment.ARG_TWEET_ID";

    @Inject public AppSettingsProvider appSettingsProvider;

    public TextView mTweetText;
    public TextView mTime;
    public ImageView mRetweet;
    public ImageView mStar;
    public TextView mLocation;
    public TextView mWebSite;
    public ImageView mIcon;
    public TextView mUsername;
    public TextView mSource;

    /**
     * Null until the lookup succeeds, and reply does nothing while it is null.
     */
    public Status mStatus;

    public static TweetDetailsFragment newInstance(String title, String tweetId) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TWEET_ID, tweetId);
        TweetDetailsFragment fragment = new TweetDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tweet_details;
    }

    @Override
    public String getTitle(Context context) {
        // Read straight from the arguments, so a fragment created without newInstance has null
        // arguments and fails here.
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Consumer credentials come from string resources. A system property can override the REST
        // base URL, which otherwise points at the 1.1 API.
        Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthConsumerKey(getString(R.string.twitter_key))
                .setOAuthConsumerSecret(getString(R.string.twitter_secret))
                .setRestBaseURL(System.getProperty("brivivel.twitter.url", "https://api.twitter.com/1.1/"))
                .build())
                .getInstance();
        twitter.setOAuthAccessToken(new AccessToken(getString(R.string.twitter_access_token),
                getString(R.string.twitter_access_secret)));
        // Parsed before the request starts, so a missing or non-numeric id throws
        // NumberFormatException on the main thread.
        long id = Long.parseLong(getArguments().getString(ARG_TWEET_ID));
        unsubscribeOnDestroyView(RxUtils.async(() -> {
            // showStatus throws a checked exception, which is wrapped so it reaches the
            // subscriber's error handler as a RuntimeException.
            try {
                return twitter.showStatus(id);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindStatus,
                        e -> Utils.userError(getActivity(), e, getString(R.string.tweet_not_loaded), getString(R.string.error))));
    }

    public void bindStatus(Status status) {
        mStatus = status;
        mUsername.setText(status.getUser().getName());
        Utils.setValueOrHide(status.getUser().getLocation(), mLocation, false);
        Utils.setValueOrHide(status.getUser().getURL(), mWebSite, false);
        mTweetText.setText(status.getText());
        // An unknown creation time leaves the field blank. Otherwise the device's date format and
        // time format are joined by a space, so the clock style follows the user's setting.
        mTime.setText(status.getCreatedAt() == null ? "" : String.format("%s %s",
                DateFormat.getDateFormat(getActivity()).format(status.getCreatedAt()),
                DateFormat.getTimeFormat(getActivity()).format(status.getCreatedAt())));
        // The source arrives as HTML, and Html.fromHtml reduces it to plain text before it fills
        // the "via" string. A null source passes null to the helper together with the hide flag.
        Utils.setValueOrHide(status.getSource() == null ? null
                : getString(R.string.via_s, android.text.Html.fromHtml(status.getSource()).toString()), mSource, false);
        // The star reflects the status's favorited flag.
        mStar.setImageResource(status.isFavorited() ? R.drawable.ic_tweet_star_active : R.drawable.ic_tweet_star);
        Picasso.with(getActivity()).load(status.getUser().getBiggerProfileImageURL())
                .placeholder(R.drawable.placeholder_avatar)
                .into(mIcon);
    }

    public void onReplyClick(View view) {
        if (mStatus != null) {
            // Opens a new tweet prefilled with "@", the author's screen name and a trailing space,
            // for example "@name ".
            getBaseActivity().switchContent(NewTweetFragment.newInstance("@" + mStatus.getUser().getScreenName() + " "));
        }
    }

    public void onRetweetClick(View view) {
        openIntent("https://twitter.com/intent/retweet?tweet_id=");
    }

    public void onStarClick(View view) {
        openIntent("https://twitter.com/intent/like?tweet_id=");
    }

    private void openIntent(String intentUrl) {
        // Appends the tweet id from the arguments to the given intent URL and starts whichever app
        // handles viewing it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl + getArguments().getString(ARG_TWEET_ID))));
    }
}
