/*
 * Shows tweets for one query and lets the user open a tweet or start a new one: a query starting
 * with "@" loads a user timeline, and any other query runs a search. onCreate builds a Twitter
 * client from string resources and reads the query from the arguments. onViewCreated wires a
 * reactive chain in which a swipe refresh restarts paging through tweetChunks, scroll signals load
 * older pages, and the parent PagerFragment's search text filters the collected tweets before they
 * reach the adapter. A new tweet needs a registration check and then a Twitter connection check,
 * and a successful login opens the composer prefilled with the query.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.TwitterAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.jakewharton.rxbinding.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import twitter4j.Paging;
import twitter4j.Query;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterQueryFragment
        extends BaseQueryFragment
        implements
        OnLoginCompleteListener,
        AppStageInjectable {

    public FlowUtils mFlowUtils;
    public UserProfileProvider userProfileProvider;
    public AppMetadataHelper mAppMetadataHelper;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Set in onCreate from the arguments. It is reused for every search and reload and as the text
     * prefilled in a new tweet.
     */
    public String mQuery;
    public TextView mEmptyTextView;
    /**
     * Reset to false when each search ends, whether it completes or fails.
     */
    public AtomicBoolean searching = new AtomicBoolean(false);
    public Twitter mTwitter;

    // Accessor for the list view, used by the scroll listener.
    public static ListView listViewOf(TwitterQueryFragment fragment) {
        return fragment.mListView;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        // Registers for login results so onLoginSuccess can open the composer after the user
        // connects.
        socialNetworkManager.getTwitterSocialNetwork().setOnLoginCompleteListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The brivivel.twitter.url system property can replace the REST base URL; without it the
        // default API address is used.
        mTwitter = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthConsumerKey(getString(R.string.twitter_key))
                .setOAuthConsumerSecret(getString(R.string.twitter_secret))
                .setRestBaseURL(System.getProperty("brivivel.twitter.url", "https://api.twitter.com/1.1/"))
                .build())
                .getInstance();

        // An app-level access token is set on the client, so reading tweets does not depend on the
        // user connecting Twitter.
        AccessToken accessToken =
                new AccessToken(getString(R.string.twitter_access_token),
                        getString(R.string.twitter_access_secret));
        mTwitter.setOAuthAccessToken(accessToken);
        // The fragment must be created with arguments that carry this key, because mQuery feeds
        // every search.
        mQuery = getArguments().getString("BaseQueryFragment.PARAM_ARG");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        final TwitterAdapter adapter = new TwitterAdapter(getActivity(), new ArrayList<Status>());
        mListView.setAdapter(adapter);

        Preconditions.checkNotNull(mSwipeRefreshLayout, "view == null");
        // Emits once at start and again on each swipe refresh. Each emission hides the empty text
        // before the reload begins.
        Observable<?> swipeRefresherObs =
                Observable.create((Observable.OnSubscribe<Void>) s -> mSwipeRefreshLayout.setOnRefreshListener(() -> s.onNext(null)))
                .startWith((Void) null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> mEmptyTextView.setVisibility(View.GONE));

        // Handed to the scroll listener. tweetChunks treats each item this subject emits as a
        // request for the next older page.
        final PublishSubject<Void> loadMoreSubject = PublishSubject.create();
        mListView.setOnScrollListener(
                new TweetsLoadMoreListener(this, loadMoreSubject));

        // switchMap drops the running tweetChunks chain on each refresh, so paging and the
        // collected list start over. On a load error the spinner stops, the error state shows, and
        // the inner chain ends empty, so the outer chain stays alive and the next refresh can
        // retry.
        Observable<List<Status>> listObs = Observable.combineLatest(
                swipeRefresherObs.switchMap((Func1<Object, Observable<List<Status>>>) v -> tweetChunks(mQuery, loadMoreSubject)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            mSwipeRefreshLayout.setRefreshing(false);
                            showLoadError();
                        })
                        .onErrorResumeNext(Observable.<List<Status>>empty())),
                ((PagerFragment<?, ?>) getParentFragment()).searchObs.doOnNext(filterQuery -> {
                    if (filterQuery == null) {
                        mEmptyTextView.setText("");
                    } else {
                        mEmptyTextView.setText(getString(R.string.no_results_found_for_s, filterQuery));
                    }
                }),
                (list, filterQuery) -> {
                    if (list == null || list.isEmpty()) {
                        return Observable.<List<Status>>just(null);
                    }

                    return Observable.from(list)
                            .filter(status -> TextUtils.isEmpty(filterQuery) ||
                                    status.getText().toLowerCase().contains(filterQuery.toLowerCase()))
                            .toList();
                }).switchMap(UtilityFunctions.identity());

        addSubscription(listObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                            mSwipeRefreshLayout.setRefreshing(false);
                            adapter.swap(list);
                            mEmptyTextView.setVisibility(
                                    list == null ?
                                            View.GONE :
                                            list.isEmpty() ?
                                                    View.VISIBLE :
                                                    View.GONE);
                        },
                        e -> showLoadError()));
    }

    /**
     * Hides the empty text so the no-results message does not show on top of the error layout.
     */
    private void showLoadError() {
        mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
        mEmptyTextView.setVisibility(View.GONE);
    }

    private void login() {
        // The action given to mFlowUtils.loginedAction opens the composer when Twitter is
        // connected and asks the user to connect otherwise. The composer is prefilled with the
        // query and a trailing space, so "#rain" becomes "#rain ".
        addSubscription(mFlowUtils.loginedAction(() -> {
            if (socialNetworkManager.getTwitterSocialNetwork().isConnected()) {
                getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
            } else {
                connectTwitter();
            }
        }, getBaseActivity()));
    }


    private void connectTwitter() {
        // The listener is set again before the dialog opens so a login started from it reaches
        // onLoginSuccess.
        socialNetworkManager.getTwitterSocialNetwork().setOnLoginCompleteListener(this);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getBaseActivity());
        dialog.setTitle(R.string.connect_twitter);
        dialog.setMessage(R.string.please_connect_twitter_to_post_tweets);
        dialog.setPositiveButton(R.string.connect, (dialog12, which) -> socialNetworkManager.getTwitterSocialNetwork().requestLogin());
        dialog.setNegativeButton(android.R.string.cancel, (dialog1, which) -> dialog1.dismiss());
        dialog.create().show();
    }

    private void onNewTweenClicked() {
        // A single, non-social app counts as registered without asking. Otherwise the user is
        // registered when profileUpdates emits a non-null profile, and an error or an empty stream
        // counts as not registered.
        Observable<Boolean> registeredObservable = mAppMetadataHelper.isSingle() && !mAppMetadataHelper.isSocial() ?
                Observable.just(true) :
                userProfileProvider.profileUpdates()
                        .map(profile -> profile != null)
                        .onErrorReturn(e -> false)
                        .defaultIfEmpty(false);

        addSubscription(registeredObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRegistered -> {
                    // Unregistered users go through login. Registered users go to the composer or
                    // to the connect dialog, the same choice login makes.
                    if (!isRegistered) {
                        login();
                    } else {
                        if (socialNetworkManager.getTwitterSocialNetwork().isConnected()) {
                            getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
                        } else {
                            connectTwitter();
                        }
                    }
                }));
    }

    @Override
    public void onLoginSuccess(int socialId) {
        // The callback can arrive while the fragment has no activity; in that case no navigation
        // happens.
        if (getBaseActivity() != null) {
            getBaseActivity().switchContent(
                    NewTweetFragment.newInstance(mQuery + " "));
        }
    }

    @Override
    public void onError(int socialId, String accessToken, String message, Object payload) { }

    /**
     * Reached through the list's item-click listener. The clicked Status comes from the adapter at
     * that position, and its numeric id goes to the details screen as a string.
     */
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        Status item = (Status) adapter.getAdapter().getItem(position);

        getBaseActivity().switchContent(
                TweetDetailsFragment.newInstance(getArguments().getString("BaseQueryFragment.PARAM_FEATURE_NAME"), String.valueOf(item.getId())));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.new_tweet));
        item.setIcon(R.drawable.ic_action_feather);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Icons are tinted with the foreground color from the colors cursor's current state.
        MenuTint.colorIcons(getActivity(), menu, colorsCursor.getState().foreground());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // Id 1 is the id onCreateOptionsMenu gives the new-tweet item.
            case 1:
                onNewTweenClicked();
                break;

            default:
                // Returning false lets other handlers deal with items this fragment did not add.
                return false;
        }
        return true;
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String title) {

        // The title is passed as both the first and the fourth argument, with type and id read
        // from the arguments.
        keenHelper.reportObjectDetails(title,
                getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"),
                title,
                "feature");
    }

    public Observable<List<Status>> search(String query, Long maxId) {
        return RxUtils.async(() -> {
            try {
                if (query.startsWith("@")) {
                    String screenName = query.substring(1);

                    Paging paging = new Paging();
                    paging.setCount(50);

                    if (maxId != null) {
                        paging.setMaxId(maxId - 1);
                    }

                    return mTwitter.getUserTimeline(screenName, paging);
                } else {
                    Query searchQuery = new Query(query);
                    searchQuery.setCount(50);

                    if (maxId != null) {
                        searchQuery.setMaxId(maxId - 1);
                    }

                    return mTwitter.search(searchQuery).getTweets();
                }
            } catch (Exception e) {
                // Checked Twitter errors are rethrown unchecked so they reach subscribers as
                // onError.
                throw new RuntimeException(e);
            }
        }, Schedulers.io()).doOnTerminate(() -> searching.set(false));
    }

    private Observable<List<Status>> tweetChunks(String query, Observable<Void> loadMoreObs) {
        // cursorSubj starts at null, and zip pairs each cursor with one load-more signal. The
        // first signal is the startWith null, so page one loads at once. After a non-empty page
        // the smallest id becomes the next cursor. An empty page emits no cursor, so later signals
        // wait unpaired and paging stops. zip also holds any extra signals that arrive while a
        // page is in flight.
        BehaviorSubject<Long> cursorSubj = BehaviorSubject.create((Long) null);

        Observable nextSearchObs = Observable.zip(cursorSubj, loadMoreObs.startWith((Void) null), (Long c, Void v) -> {
            return search(query, c)
                    .doOnNext(list -> {
                        if (list != null && !list.isEmpty()) {
                            cursorSubj.onNext(
                                    Collections.min(list, Utils.compareBy(Status::getId)).getId());
                        }
                    });
        });

        // Pages build up in one list for this chain, and each emission is a copy of that list.
        ArrayList<Status> allTweeets = new ArrayList<>();

        // concatMap runs page requests one at a time, in order. After pages of 50 and 30 tweets
        // the emissions hold 50 and then 80 items.
        return nextSearchObs.concatMap(UtilityFunctions.identity())
                .map(list -> new ArrayList<Status>(addAllTo(allTweeets, (List) list)));
    }

    /**
     * Appends list1 to list in place and returns that same list, so the caller's list grows with
     * each call.
     */
    public static List addAllTo(ArrayList list, List list1) {
        list.addAll(list1);

        return list;
    }
}
