/*
 * Shows the events that have visible bookmark briefcases as a list of cards, one per event, and
 * opens the favorites notes pager for the card that is tapped. Briefcase updates and the search
 * query are combined. For each pair, the briefcases are reduced to distinct event ids, and each
 * id's current stage config is loaded once and turned into an EventHolder. Holders that fail the
 * query are dropped, and the app's own entry is sorted first. The adapter uses the event-card
 * delegate for holders with a card and the app-card delegate for holders with an appearance. Pull
 * to refresh syncs briefcases, and its listener is set only when the app is social.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;
import com.brivivel.android.app.widget.search.SearchView;
import com.google.auto.value.AutoValue;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public class FavoritesNotesByEventFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable {
    /**
     * The members injector sets this together with the other injected fields below. It is compared
     * with event ids to find the app's own entry, both as the bare id and with the "s_" prefix.
     */
    @AppId public String mAppId;
    /**
     * When true, the app's own event id is rewritten to "s_" plus mAppId before configs are
     * loaded.
     */
    @IsSingle public boolean isSingle;
    public BriefcaseHelper mBriefcaseHelper;
    public AppMetadataHelper mAppMetadataHelper;
    public UserProfileProvider userProfileProvider;

    public Cursor<Briefcases.State> briefcasesStateCursor;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Drawable emptyFavorites;
    public Drawable emptySearch;
    public TextView emptyTextView;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View mEmptyView;
    public Toolbar toolbar;

    /**
     * Created in onCreate, so it lives as long as the fragment and survives when the view is
     * created again.
     */
    public EventFavoritesAdapter mAdapter;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_notes);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites_notes_event;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSearchType(SearchType.MENU);
        mAdapter = new EventFavoritesAdapter(getBaseActivity(), mAppMetadataHelper);
        // Turns a tapped holder back into an event id. An id that names the app itself, bare or
        // prefixed, becomes null, so the pager opens at app level. With mAppId "abc", both "abc"
        // and "s_abc" give null, while "e1" stays "e1".
        mAdapter.setClickListener(holder -> {
            final String eventId = holder.getId();
            String realEventId = mAppId.equals(eventId) || ("s_" + mAppId).equals(eventId) ? null : eventId;
            getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(mAppId, realEventId));
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setSupportActionBar(toolbar);
        Utils.setupBackPressToolbar(this,
                toolbar, colorsCursor.getState());
        getBaseActivity().setTitle(getTitle(getContext()));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(
                view.getContext(), R.drawable.default_divider)));

        // Starts disabled. Each non-null profile update then enables or disables it according to
        // isSocial, on the main thread.
        mSwipeRefreshLayout.setEnabled(false);

        addSubscription(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial()))
        );

        if (mAppMetadataHelper.isSocial()) {
            // The refresh listener is attached only in this branch. The spinner is stopped by the
            // briefcases-state subscription further down.
            mSwipeRefreshLayout.setOnRefreshListener(() -> mBriefcaseHelper.sync());
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red
            );
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // The observer is removed through a Subscription, so it is unregistered together with the
        // other subscriptions added here. Without this, the long-lived adapter would collect one
        // more observer each time the view is created.
        RecyclerView.AdapterDataObserver mObserver = new EmptyViewObserver(this);

        mAdapter.registerAdapterDataObserver(mObserver);
        addSubscription(Subscriptions.create(() ->
                mAdapter.unregisterAdapterDataObserver(mObserver)));

        // The adapter outlives the view, so it is set only when the RecyclerView does not already
        // hold it.
        if (mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
        }

        // Closing search calls clearSearch on the search view.
        addSubscription(mSearchClosedObservable.subscribe(nil ->
                withSearchView(SearchView::clearSearch)));


        // Rebuilds the list whenever the briefcases or the query changes, and distinctUntilChanged
        // skips repeats of the same value. Each combination gives an Observable of one list, and
        // flatMap unwraps it.
        addSubscription(Observable.combineLatest(
                mBriefcaseHelper.getBriefcaseObservable()
                        .distinctUntilChanged(),
                searchObs.distinctUntilChanged(),
                this::getBriefcasesEventCards)
                .flatMap(cards -> cards)
                .doOnNext(list -> java.util.Collections.sort(list, Utils.<EventHolder>compareBy(item -> item.getId().equals(mAppId) ? 0 : 1)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Replaces the whole list, and notifyDataSetChanged inside setItems informs
                    // the registered EmptyViewObserver.
                    mAdapter.setItems(list);
                }));

        // Stops the refresh spinner for each briefcases-state value whose sync flag passes
        // RxUtils.not.
        addSubscription(RxUtils.asObservable(briefcasesStateCursor)
                .map(it -> it.viewState().sync())
                .filter(RxUtils.not)
                .subscribe(nil -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                }));
    }

    /**
     * Builds one EventHolder per distinct event of the visible bookmark briefcases and keeps only
     * the holders that match query. Example with isSingle true and mAppId "abc": the event ids
     * "abc", "abc", "e1" become "s_abc", "s_abc", "e1", and distinct leaves "s_abc" and "e1". An
     * empty briefcase list gives an empty holder list.
     */
    private Observable<List<EventHolder>> getBriefcasesEventCards(List<Briefcase> briefcases, String query) {
        return Observable.from(briefcases)
                .ofType(BookmarkBriefcase.class)
                .filter(briefcase -> !briefcase.isBriefcaseHidden())
                .map(briefcase -> briefcase.getEventId())
                .map(eventId -> isSingle && mAppId.equals(eventId) ? "s_" + mAppId : eventId)
                .distinct()
                .flatMap(eventId -> getComponentForEvent(eventId).getAppConfigsProvider()
                        .appStageConfigUpdates()
                        .first()
                )
                .map(eventConfig -> {
                    ConfigDetails configDetails = eventConfig.data();
                    EventHolder ev;

                    // An app-level config gives a holder with an appearance and no card, and uses
                    // the application name when the label is empty. Any other config is cast to
                    // EventConfigDetails and gives a holder with a card and no appearance. This
                    // split decides which adapter delegate draws the row.
                    if (configDetails instanceof AppConfigDetails) {
                        Appearance appearance = ((AppConfigDetails) configDetails).appearance();
                        String label = appearance.label();

                        ev = EventHolder.create(
                                TextUtils.isEmpty(label) ? mAppMetadataHelper.getApplicationName() : label,
                                configDetails.id(),
                                null,
                                appearance
                        );
                    } else {
                        EventConfigDetails eventConfigDetails = (EventConfigDetails) configDetails;
                        EventCard ec = eventConfigDetails.card();
                        ev = EventHolder.create(
                                ec.name(),
                                eventConfigDetails.id(),
                                ec,
                                null
                        );
                    }

                    return ev;
                })
                .filter(item -> {
                    // The filter runs before toList, so the emitted list holds only holders that
                    // Utils.match accepts. toList emits once, when the source completes.
                    return Utils.match(query, item);
                }).toList();
    }

    /**
     * Both forms of the app's own id resolve to the same app stage. For example, with mAppId
     * "abc", the id "s_abc" asks for the component of (abc, null).
     */
    private AppStageComponent getComponentForEvent(String eventId) {
        // ids of the app itself resolve to the app stage without an event
        String stageEventId = null;
        if (!mAppId.equals(eventId) && !("s_" + mAppId).equals(eventId)) {
            stageEventId = eventId;
        }
        return BaseBrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(mAppId,
                stageEventId);
    }

    /**
     * An immutable row model. AutoValue supplies the constructor, the getters, equals and hashCode
     * from the four properties.
     */
    @AutoValue
    public static abstract class EventHolder implements SearchableItem {

        public static EventHolder create(String name, String id, EventCard card,
                                         Appearance appearance) {
            return new AutoValue_FavoritesNotesByEventFragment_EventHolder(name, id, card, appearance);
        }

        public abstract String getName();
        public abstract String getId();
        public abstract @Nullable EventCard getCard();
        public abstract @Nullable Appearance getAppearance();

        /**
         * Returns the card's own search strings when there is a card. Otherwise it returns the
         * name plus the appearance's location, dates, headline and subtitle, and an empty list
         * when both card and appearance are null.
         */
        @Override
        public List<String> searchBy() {
            EventCard eventCard = getCard();
            if (eventCard != null) {
                return eventCard.searchBy();
            }
            Appearance appearance = getAppearance();
            if (appearance != null) {
                return Arrays.asList(
                        getName(),
                        appearance.location(),
                        appearance.dates(),
                        appearance.headline(),
                        appearance.subtitle()
                );
            }
            return Collections.emptyList();
        }
    }

    /**
     * Draws the holders that carry an appearance, which are the entries built from app-level
     * configs.
     */
    static class AppCardDelegate extends AdapterDelegate {
        public final Context context;
        public final AppMetadataHelper metadataHelper;
        public Action1<Integer> clickListener;

        public AppCardDelegate(Context context, AppMetadataHelper metadataHelper) {
            this.context = context;
            this.metadataHelper = metadataHelper;
        }

        @Override
        public boolean isForViewType(Object items, int position) {
            // The cast relies on items being the adapter's own List of EventHolder.
            return ((EventHolder) ((List) items).get(position)).getAppearance() != null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new AppViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.adapter_item_event_card, parent, false));
        }

        @Override
        public void onBindViewHolder(Object items,
                      int position,
                      RecyclerView.ViewHolder holder,
                      List payloads) {
            Appearance appearance = ((EventHolder) ((List) items).get(position)).getAppearance();
            AppViewHolder viewHolder = (AppViewHolder) holder;
            String label = appearance.label();
            // setValueOrHide hides a field that has no value. An empty label falls back to the
            // application name, the same name stored in the holder.
            Utils.setValueOrHide(TextUtils.isEmpty(label) ? metadataHelper.getApplicationName() : label, viewHolder.eventCardName, false);
            Utils.setValueOrHide(appearance.dates(), viewHolder.eventCardDate, false);
            final String iconUrl = Utils.nullSafe(() -> appearance.icon().getURL());

            // When there is no URL, any Picasso load still pending for this recycled view is
            // cancelled first. Otherwise that load could later replace the default app icon.
            if (iconUrl != null) {
                Picasso.with(context).load(iconUrl).into(viewHolder.eventCardIcon);
            } else {
                Picasso.with(context).cancelRequest(viewHolder.eventCardIcon);
                viewHolder.eventCardIcon.setImageDrawable(metadataHelper.getApplicationIconDrawable());
            }
            if (clickListener != null) {
                // The listener receives the adapter position captured at bind time, and
                // EventFavoritesAdapter turns it back into an EventHolder.
                viewHolder.itemView.setOnClickListener(view -> clickListener.call(position));
            }
        }

        /**
         * ButterKnife.bind fills its three fields through the matching view-binding class.
         */
        static class AppViewHolder extends RecyclerView.ViewHolder {

            public TextView eventCardName;
            public TextView eventCardDate;
            public ImageView eventCardIcon;

            public AppViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends each row to one of two delegates: view type 0 for holders with a card, and 1 for
     * holders with an appearance.
     */
    public static class EventFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final EventCardDelegate eventCardDelegate;
        public final AppCardDelegate appCardDelegate;
        public final AdapterDelegatesManager<List<EventHolder>> mAdapter;

        /**
         * Starts as an empty list, so nothing is shown until the first combined emission arrives.
         */
        public List<EventHolder> items = Collections.emptyList();

        public EventFavoritesAdapter(Context context, AppMetadataHelper metadataHelper) {
            eventCardDelegate = new EventCardDelegate(
                    context,
                    false,
                    (items1, integer) ->
                            ((EventHolder) items1.get(integer)).getCard() != null,
                    (items1, integer) ->
                            ((EventHolder) items1.get(integer)).getCard());

            appCardDelegate = new AppCardDelegate(context, metadataHelper);
            mAdapter = new AdapterDelegatesManager<List<EventHolder>>()
                    .addDelegate(0, eventCardDelegate)
                    .addDelegate(1, appCardDelegate);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int i) {
            return mAdapter.getItemViewType(items, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            mAdapter.onBindViewHolder(items, i, viewHolder);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return mAdapter.onCreateViewHolder(viewGroup, i);
        }

        public void setItems(List<EventHolder> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Both delegates report positions. The listener gets items.get(pos), read from the list
         * that is current when the click happens.
         */
        public void setClickListener(Action1<EventHolder> listener) {
            eventCardDelegate.setClickListener(pos -> listener.call(items.get(pos)));
            appCardDelegate.clickListener = pos -> listener.call(items.get(pos));
        }

    }

}
