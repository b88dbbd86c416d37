/*
 * Shows every known event as a card in a swipe-refreshable list that also holds a code-entry row.
 * While attached between onStart and onStop, an EventsLocalListPresenter feeds the list through
 * showItems and showLoading. A ColorsPresenter tints the toolbar through setColors. Tapping a card
 * opens that event's card screen, and tapping the code row opens the find-event screen. The
 * toolbar, list, progress and refresh views must already be assigned when onViewCreated runs.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCodeDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

/**
 * All the events the app knows, as cards, with a row to enter an event code and a search button.
 */
public class EventsFragment extends BaseAppFragment
        implements AppStageInjectable, EventsLocalListPresenter.View, ColorsPresenter.View {

    public String appId;
    public ColorsPresenter colorsPresenter;
    public EventsLocalListPresenter eventsListPresenter;
    public SharedPreferences mGlobalPrefs;
    public KeenHelper keenHelper;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView emptyTextView;
    public View searchEvents;
    public View searchEventsMoto;
    public MaterialProgressView progressView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The items mix Event objects with the row that the code delegate draws, so the list type is
     * Object.
     */
    public ListDelegationAdapter<List<Object>> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.events_all);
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
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        // The card delegate claims only positions holding an Event and renders that event's card.
        // Every other item is left for codeDelegate.
        EventCardDelegate cardDelegate = new EventCardDelegate(getContext(), true,
                (items, position) -> items.get(position) instanceof Event,
                (items, position) -> ((Event) items.get(position)).card());
        EventCodeDelegate codeDelegate = new EventCodeDelegate();
        adapter = new ListDelegationAdapter<>(cardDelegate, codeDelegate);
        // The listener reads the adapter's current list at click time. The cast holds because the
        // card delegate handles only Event positions.
        cardDelegate.setClickListener(position -> openEvent((Event) adapter.getItems().get(position)));
        codeDelegate.setClickListener(() -> getBaseActivity().switchContent(
                ContentSwitcherCompat.asFragment(FindEventParams.create(null), FindEventFragment.class)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> eventsListPresenter.refresh());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenters are attached on start and detached in reverse order on stop, so view
        // callbacks arrive only while the fragment is started.
        colorsPresenter.attachView(this);
        eventsListPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        eventsListPresenter.detachView();
        colorsPresenter.detachView();
        super.onStop();
    }

    public void searchEvents() {
        getBaseActivity().switchContent(new EventsSearchFragment());
    }

    public void openEvent(Event event) {
        getBaseActivity().switchContent(EventCardFragment.newInstance(event.id()));
    }

    @Override
    public void showItems(List<Object> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // With one item or none, the empty text shows, so a single row still counts as empty. For
        // example, a list of size 1 shows it and a list of size 3 hides it.
        emptyTextView.setVisibility(items.size() <= 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean loading) {
        // The swipe spinner is always stopped here. The centered progress view shows only while
        // loading with at most one row: count 1 with loading true shows it, and count 3 hides it.
        swipeRefreshLayout.setRefreshing(false);
        if (loading && adapter.getItemCount() <= 1) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void showError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.unknown_error), "Events load failed.");
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
    }
}
