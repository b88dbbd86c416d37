/*
 * Lists the entries of one RSS feed, filters them by the parent pager's search text and opens an
 * entry's details on tap. onCreate builds mRssFeedObservable: each value pushed into
 * updateRequests fetches the feed URL from the arguments, and switchMap drops a fetch still in
 * flight when a newer request arrives. onViewCreated combines that stream with the parent
 * PagerFragment's searchObs, filters entries by title or snippet and swaps the result into a
 * NewsAdapter. The fragment must sit inside a PagerFragment, because the parent is cast to it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;

import timber.log.Timber;

import rx.Notification;
import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class NewsQueryFragment extends BaseQueryFragment implements
        SwipeRefreshLayout.OnRefreshListener, AppStageInjectable {

    /**
     * Captures the text between the quotes of the first img tag's src attribute; for <p><img
     * class="x" src="a.png"></p> group 1 is a.png. Without DOTALL, a tag that spans a line break
     * does not match.
     */
    public static final Pattern FIND_IMAGE_SRC_PATTERN = Pattern.compile("<img.+?src=[\\\"'](.+?)[\\\"'].*?>");

    public TextView mEmptyTextView;

    public RpcApi rpcApi;


    /**
     * Each onNext starts a fetch. A PublishSubject delivers only to current subscribers, so a
     * request pushed before the subscription in onViewCreated exists is lost.
     */
    public PublishSubject<Void> updateRequests = PublishSubject.create();
    /**
     * Built once in onCreate and subscribed again by each onViewCreated, so a recreated view
     * reuses the same request pipeline.
     */
    public Observable<RssFeed> mRssFeedObservable;
    public String mFeedUrl;
    public String mIcon;

    @Override
    public void injectMembers(AppStageComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The feed URL and icon name are read from argument keys given as literal strings.
        mFeedUrl = getArguments().getString("BaseQueryFragment.PARAM_ARG");
        mIcon = getArguments().getString("BaseQueryFragment.PARAM_ICON");

        mRssFeedObservable = updateRequests
                .switchMap(v -> rpcApi
                        .getRssFeed(mFeedUrl)
                        .flatMap(response -> Observable.just(response.feed())))
                .doOnNext(feed -> {
                    // use the first image of each entry's content as its image URL
                    for (int i = 0; i < feed.entries().size(); i++) {
                        // Entries are replaced in place with withImageURL copies, so entries()
                        // must be a mutable list; entries with no img tag keep their original
                        // value.
                        RssFeed.RssEntry entry = feed.entries().get(i);

                        // This runs before observeOn, on whatever thread the API emits on, and
                        // entry.content() must be non-null here.
                        Matcher matcher = FIND_IMAGE_SRC_PATTERN.matcher(entry.content());

                        if (matcher.find())
                            feed.entries().set(i, entry.withImageURL(matcher.group(1)));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RssFeed.RssEntry item = (RssFeed.RssEntry) parent.getAdapter().getItem(position);
        // Opens the NEWS_FEED screen with the feature-name argument and the tapped entry from the
        // adapter.
        contentSwitcher().switchContent(ContentTypes.NEWS_FEED, NewsFeedParams.create(getArguments().getString("BaseQueryFragment.PARAM_FEATURE_NAME"), item));
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String featureId) {

        keenHelper.reportObjectDetails(featureId,
                getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"),
                featureId,
                "feature");
    }

    @Override
    public void onRefresh() {
        // Clears any earlier no-results message while the reload runs.
        mEmptyTextView.setVisibility(View.GONE);
        updateRequests.onNext((Void) null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Timber.d("getParentFragment()" + getParentFragment(), new Object[0]);

        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Offline, the error state is shown and the method returns before the adapter, the
        // subscription and the first refresh are set up.
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
            mEmptyTextView.setVisibility(View.GONE);
            return;
        } else {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        }

        int imageResource = FeaturesUtils.getIconResource(getActivity(), mIcon);

        final NewsAdapter adapter = new NewsAdapter(getActivity(), imageResource);

        mListView.setAdapter(adapter);

        // retry() resubscribes after an error, which subscribes to updateRequests again; the
        // failed fetch is not reissued, and the list waits for the next refresh instead of ending
        // its subscription.
        Observable<RssFeed> loadRssObs = mRssFeedObservable
                .doOnEach((Action1<Notification<? super RssFeed>>) notification -> {
                    // react on all events before filtering
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    mSwipeRefreshLayout.setRefreshing(false);
                })
                .doOnError((Action1<Throwable>) throwable -> {

                    // The toast appears only when the adapter's list is non-null and empty.
                    List<RssFeed.RssEntry> items = adapter.getItems();
                    if (items != null && items.isEmpty()) {
                        Toast.makeText(getBaseActivity(), R.string.could_not_load_news_feed, Toast.LENGTH_SHORT).show();
                    }

                    mEmptyTextView.setVisibility(View.GONE);
                })
                .retry();

        // combineLatest emits only after both the feed and searchObs have emitted at least once;
        // after that, a new feed or a new query is paired with the latest value of the other.
        addSubscription(Observable
                .combineLatest(loadRssObs, ((PagerFragment<?, ?>) getParentFragment()).searchObs.doOnNext(s -> {
                    // A null query blanks the empty message; any other query is named in the
                    // no-results text.
                    if(s == null) {
                        mEmptyTextView.setText("");
                    } else {
                        mEmptyTextView.setText(getString(R.string.no_results_found_for_s, s));
                    }
                }), (rss, query) -> {
                    // A missing or empty feed becomes a single null list, which the adapter
                    // receives and which keeps the empty message hidden.
                    if (rss == null || rss.entries() == null || rss.entries().isEmpty()) {
                        return Observable.<List<RssFeed.RssEntry>>just(null);
                    }

                    // An empty query keeps every entry; otherwise an entry stays when its
                    // lowercased title or snippet contains the lowercased query, so Rain matches
                    // Heavy rain today. The inner Observable is flattened by switchMap, so a newer
                    // combination replaces a filter still running.
                    return Observable.from(rss.entries())
                            .filter(e -> TextUtils.isEmpty(query) ||
                                    e.title()
                                            .toLowerCase()
                                            .contains(query.toLowerCase())
                                    ||
                                    e.contentSnippet()
                                            .toLowerCase()
                                            .contains(query.toLowerCase()))
                            .toList();
                })
                .switchMap(UtilityFunctions.identity())
                .subscribe(its -> {
                    adapter.swap(its);
                    // The message shows only for a non-null empty list: a feed of five entries
                    // with no match for xyz gives an empty list and the message appears.
                    mEmptyTextView.setVisibility(its != null && its.isEmpty() ? View.VISIBLE : View.GONE);
                })
        );

        // The first request is sent only after addSubscription, so the subject already has a
        // subscriber to receive it.
        onRefresh();
    }
}
