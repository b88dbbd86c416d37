/*
 * Finds its views by id in onViewCreated. While started, it sends every edit of the query field to
 * the presenter's search and reports it to analytics. The presenter answers through showQuery,
 * showResults, showLoading and showError. Results replace the whole list, and a tapped result
 * opens that event's card screen. The screen starts in modal mode and uses its own toolbar with a
 * back arrow.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

/**
 * Searches the events by name, venue, address or organizer while the user types.
 */
public class EventsSearchFragment extends BaseAppFragment implements AppStageInjectable, EventsSearchPresenter.View {

    public EventsSearchPresenter eventsSearchPresenter;
    public KeenHelper keenHelper;

    public EditText queryText;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progress;
    public ListDelegationAdapter<List<Event>> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_events_search;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.events_search);
    }

    @Override
    public boolean startInModalMode() {
        return true;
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
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        queryText = view.findViewById(R.id.search_query);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyText = view.findViewById(R.id.empty_text);
        progress = view.findViewById(R.id.progress);

        // Every item goes to this delegate, so each list element must be an Event for the card
        // cast to hold.
        EventCardDelegate delegate = new EventCardDelegate(getContext(), true,
                (items, position) -> true,
                (items, position) -> ((Event) items.get(position)).card());
        adapter = new ListDelegationAdapter<>(delegate);
        // The adapter's current list is read at click time, so the position refers to the latest
        // results shown.
        delegate.setClickListener(position -> {
            Event event = adapter.getItems().get(position);
            getBaseActivity().switchContent(EventCardFragment.newInstance(event.id()));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventsSearchPresenter.attachView(this);
        // The watcher is added after attachView, so a setText made during attach does not start a
        // search. onStop removes it before detaching, for the same reason.
        queryText.addTextChangedListener(watcher);
    }

    @Override
    public void onStop() {
        queryText.removeTextChangedListener(watcher);
        eventsSearchPresenter.detachView();
        super.onStop();
    }

    /**
     * The watcher is kept in a field so that onStop can remove the same instance. Only
     * afterTextChanged acts.
     */
    public final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit while registered. For example, typing "jazz" reports and searches
            // four times: j, ja, jaz, jazz.
            keenHelper.reportAppSearch(s.toString());
            eventsSearchPresenter.search(s.toString());
        }
    };

    @Override
    public void showQuery(String query) {
        // While the watcher is registered, this setText triggers afterTextChanged and so another
        // search. The selection then puts the cursor at the end.
        queryText.setText(query);
        queryText.setSelection(query.length());
    }

    @Override
    public void showResults(String query, List<Event> events) {
        adapter.setItems(events);
        adapter.notifyDataSetChanged();
        // Example: the query "rock" with no results shows the empty text formatted with "rock".
        // Any result hides that text.
        emptyText.setText(getString(R.string.events_search_empty, query));
        emptyText.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean loading) {
        // Only the progress bar changes, and the previous results stay visible meanwhile.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.unknown_error), "Events search failed.");
    }
}
