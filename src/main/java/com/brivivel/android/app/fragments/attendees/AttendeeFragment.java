/*
 * Lists attendees for an MVP presenter that decides what to show and calls back through the View
 * interface methods below. The view gets the presenter only between onStart and onStop.
 * onViewCreated builds a delegating adapter around an AttendeeDelegate whose clicks open the
 * attendee. It also wires a scroll listener that asks for the next page near the end of the list.
 * Pull-to-refresh and the error view both call refresh, and the sort label opens a choice dialog
 * whose pick goes back to the presenter.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendees, page by page: pull to refresh, more at the end of the list, a sort order to pick,
 * and a tap opens the attendee's profile.
 */
public class AttendeeFragment extends BaseAppFragment
        implements AppStageInjectable, AttendeesPresenter.View {

    /**
     * Both fields are filled by AttendeeFragment_MembersInjector; the views below are filled by
     * AttendeeFragment_ViewBinding.
     */
    public AttendeesPresenter presenter;
    public FollowBookmarkController bookmarkController;

    public SwipeRefreshLayout swipeLayout;
    public RecyclerView recyclerView;
    public TextView sortByView;
    public View errorView;
    public View loadingMoreView;

    /**
     * Items are a plain List<Object> that showAttendeeList replaces as a whole.
     */
    public ListDelegationAdapter<List<Object>> adapter;
    public AttendeeDelegate attendeeDelegate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
        adapter = new ListDelegationAdapter<>(delegatesManager);
        // The delegate gets the adapter and the bookmark controller; the click listener must be
        // set before items appear so every row opens its attendee.
        attendeeDelegate = AttendeeDelegate.create(getActivity(), bookmarkController, adapter, true);
        attendeeDelegate.setClickListener(this::openAttendee);
        delegatesManager.addDelegate(attendeeDelegate);
        // Starts with an empty list until the presenter sends data.
        adapter.setItems(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Fires only on downward scrolls once the last visible row is within the last
                // three items. For example, with 20 items, position 17 or later triggers it. Every
                // scroll event in that zone calls onListEndReached again, so the presenter sees
                // repeated calls.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    presenter.onListEndReached();
                }
            }
        });
        swipeLayout.setOnRefreshListener(() -> presenter.refresh());
        sortByView.setOnClickListener(v -> presenter.sortByClicked());
        errorView.setOnClickListener(v -> presenter.refresh());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach after the base onStart and detach before the base onStop, so the presenter only
        // calls back while the fragment is started.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    public void openAttendee(Attendee attendee) {
        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
    }

    @Override
    public void showAttendeeList(List<Attendee> attendees, AttendeeSorting sorting,
                                 boolean hideCompany, boolean hidePosition) {
        // The presenter passes hide flags; the delegate takes show flags, hence the negation.
        attendeeDelegate.setShowCompany(!hideCompany);
        attendeeDelegate.setShowPosition(!hidePosition);
        // The label shows the current sort order, using the same names as the sort dialog.
        sortByView.setText(getString(R.string.sort_by_s, getString(sortingName(sorting))));
        // The attendees are copied into a new list, so the adapter keeps its own list;
        // notifyDataSetChanged then redraws every row.
        adapter.setItems(new ArrayList<>(attendees));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setReloading(boolean reloading, boolean hasData) {
        // Only the refresh spinner follows reloading; hasData does not change anything here.
        swipeLayout.setRefreshing(reloading);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        loadingMoreView.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(boolean show) {
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSortByDialog(List<AttendeeSorting> variants, AttendeeSorting selected) {
        // names[i] is the label for variants.get(i), so the index the dialog reports maps straight
        // back to a variant.
        String[] names = new String[variants.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = getString(sortingName(variants.get(i)));
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.sort_by)
                .setSingleChoiceItems(names, variants.indexOf(selected), (dialog, which) -> {
                    // The dialog closes on the first pick, and the chosen variant goes to the
                    // presenter.
                    dialog.dismiss();
                    presenter.onAttendeeSortingChanged(variants.get(which));
                })
                .show();
    }

    @Override
    public void startLoginFlow(FlowUtils.LoginAction action) {
        // resolveLoginAction converts the presenter's action before the create-profile screen is
        // shown on the base activity.
        FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(action), getBaseActivity());
    }

    /**
     * Maps a sort order to its label string. LAST_NAME, COMPANY and RATING have their own labels,
     * and every other value falls to first name. Because this switches on an enum, a null sorting
     * throws NullPointerException.
     */
    public static int sortingName(AttendeeSorting sorting) {
        switch (sorting) {
            case LAST_NAME:
                return R.string.last_name;
            case COMPANY:
                return R.string.company;
            case RATING:
                return R.string.rating;
            default:
                return R.string.first_name;
        }
    }
}
