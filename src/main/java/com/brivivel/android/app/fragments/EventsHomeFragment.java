/*
 * An EventsPresenter, attached from onStart to onStop, pushes four event lists, the loading state,
 * errors and the appearance into this screen. Each list fills its own horizontal group. The
 * container gives way to the empty layout only when all four lists are empty. Colors are taken
 * from the cursor's state while the view is built. The title starts as the app name and may later
 * be replaced by the appearance label.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.header.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

/**
 * The home of a multi-event app: featured events, the user's events, the upcoming and the past
 * ones, each a row of cards. A card of an event the user has joined opens the event, any other its
 * card screen.
 */
public class EventsHomeFragment extends BaseAppFragment implements AppStageInjectable, EventsPresenter.View {

    public String appId;
    public EventsPresenter presenter;
    public SharedPreferences mGlobalPrefs;
    public AppMetadataHelper appMetadataHelper;
    public NotificationsPresenter notificationsPresenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public KeenHelper keenHelper;

    public HeaderView headerView;
    public Toolbar toolbar;
    public View emptyLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public View eventsContainer;
    public HorizontalCardsGroup featuredEventsGroup;
    public HorizontalCardsGroup yourEventsGroup;
    public HorizontalCardsGroup upcomingEventsGroup;
    public HorizontalCardsGroup pastEventsGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_events_home;
    }

    @Override
    public String getTitle(Context context) {
        return appMetadataHelper.getApplicationName();
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cursor's state is read once here, and this method does not follow later color
        // changes.
        AppearanceSettings.Colors colors = colorsCursor.getState();
        collapsingToolbarLayout.setTitle(getTitle(getContext()));
        collapsingToolbarLayout.setContentScrimColor(colors.background());
        collapsingToolbarLayout.setBackgroundColor(colors.background());
        collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
        collapsingToolbarLayout.setExpandedTitleColor(colors.text());
        toolbar.setNavigationIcon(Utils.getNavigationDrawerIcon(getActivity()));
        toolbar.getNavigationIcon().setTint(colors.foreground());
        // The cast throws ClassCastException unless the host activity is a
        // BaseNavigationDrawerActivity.
        toolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
        // Tapping the upcoming row's title opens the full events list screen.
        upcomingEventsGroup.titleView.setOnClickListener(v -> getBaseActivity().switchContent(new EventsFragment()));
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    /**
     * Switches the content to a new search screen.
     */
    public void searchClicked() {
        getBaseActivity().switchContent(new EventsSearchFragment());
    }

    public void openEvent(Event event) {
        // Either flag is enough. With access granted or an attendee record present, the open is
        // reported and the event itself opens. With access false and attendee null, only the card
        // screen is pushed and nothing is reported.
        if (event.access() || event.attendee() != null) {
            keenHelper.reportOpenEvent(event.id(), true);
            EventCardFragment.openEvent(getActivity(), appId, event.id());
        } else {
            getBaseActivity().switchContent(EventCardFragment.newInstance(event.id()));
        }
    }

    @Override
    public void showEvents(List<Event> featured, List<Event> yours, List<Event> upcoming, List<Event> past) {
        featuredEventsGroup.setEvents(featured, this::openEvent);
        yourEventsGroup.setEvents(yours, this::openEvent);
        upcomingEventsGroup.setEvents(upcoming, this::openEvent);
        pastEventsGroup.setEvents(past, this::openEvent);
        // Example: with two featured events and the other lists empty, empty is false and the
        // container shows. With all four lists empty, the empty layout shows instead.
        boolean empty = featured.isEmpty() && yours.isEmpty() && upcoming.isEmpty() && past.isEmpty();
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        eventsContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loading) {
        // Here the swipe spinner follows the loading flag directly, with no separate progress
        // view.
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.unknown_error), "Events load failed.");
    }

    @Override
    public void showAppearance(Appearance appearance) {
        // A null label keeps the current title, which onViewCreated set to the app name.
        if (appearance.label() != null) {
            collapsingToolbarLayout.setTitle(appearance.label());
        }
    }
}
