/*
 * Shows the leaderboard in two lists that share the same show-company and show-position settings
 * and the same click handling. The main list shows every attendee with a footer. A separate
 * one-row list shows the user's own entry, is visible only when the presenter passes one, and
 * takes its maxScore from the main list. The presenter drives both lists through showLeaderboard,
 * setLoading and showError while attached between onStart and onStop. Refresh comes from
 * pull-to-refresh or a tap on the error view.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.LeaderboardAttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

/**
 * Attendees by score; the user's own place is shown apart at the bottom.
 */
public class LeaderboardFragment extends BaseAppFragment
        implements AppStageInjectable, LeaderboardPresenter.View {

    /**
     * Both are set by LeaderboardFragment_MembersInjector before onViewCreated builds the adapters
     * that use the controller.
     */
    public LeaderboardPresenter presenter;
    public FollowBookmarkController bookmarkController;

    public SwipeRefreshLayout swipeLayout;
    public RecyclerView recyclerView;
    public RecyclerView myPlaceView;
    public View errorView;

    /**
     * adapter backs the full list; myPlaceAdapter holds only the user's own entry.
     */
    public LeaderboardAttendeeAdapter adapter;
    public LeaderboardAttendeeAdapter myPlaceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leaderboard;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new LeaderboardAttendeeAdapter(getBaseActivity(), bookmarkController);
        adapter.setOnItemClickListener(this::openAttendee);
        // Only the main list gets the footer; the my-place list is built without it.
        adapter.setShowFooter(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        myPlaceAdapter = new LeaderboardAttendeeAdapter(getBaseActivity(), bookmarkController);
        myPlaceAdapter.setOnItemClickListener(this::openAttendee);
        myPlaceView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myPlaceView.setAdapter(myPlaceAdapter);
        swipeLayout.setOnRefreshListener(() -> presenter.refresh());
        errorView.setOnClickListener(v -> presenter.refresh());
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

    public void openAttendee(LeaderboardAttendee item) {
        // An entry with no full attendee cannot be opened, so the tap does nothing.
        if (item.toFullAttendee() != null) {
            contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(item.toFullAttendee()));
        }
    }

    @Override
    public void showLeaderboard(List<LeaderboardAttendee> attendees, LeaderboardAttendee me,
                                boolean hideCompany, boolean hidePosition) {
        adapter.showCompany(!hideCompany);
        adapter.showPosition(!hidePosition);
        // The main adapter is swapped first so its maxScore is ready to be copied below.
        adapter.swap(attendees);
        myPlaceAdapter.showCompany(!hideCompany);
        myPlaceAdapter.showPosition(!hidePosition);
        // Copied whether or not there is a my-place entry; it is set again after the swap below,
        // so the row ends up with the main list's value whatever swap does to it.
        myPlaceAdapter.maxScore = adapter.maxScore;
        // With no entry of its own, myPlaceAdapter keeps its old content but is hidden by the line
        // below.
        if (me != null) {
            myPlaceAdapter.swap(java.util.Collections.singletonList(me));
            myPlaceAdapter.maxScore = adapter.maxScore;
        }
        myPlaceView.setVisibility(me != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        // One spinner covers both first load and refresh.
        swipeLayout.setRefreshing(loading);
    }

    @Override
    public void showError(boolean show) {
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
