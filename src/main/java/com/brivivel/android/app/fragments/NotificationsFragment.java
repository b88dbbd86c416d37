/*
 * Shows the event's notifications in a pull-to-refresh list, acting as the view of
 * NotificationsListPresenter. onViewCreated builds one ArrayAdapter whose rows draw a title, a
 * message and a relative time. It wires row taps to presenter.open and the pull gesture to
 * presenter.refresh, then attaches itself. The presenter drives the screen through showColors,
 * showLoading, showNotifications, showNotification and showError. readIds, set alongside each
 * list, decides which titles appear bold.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The event's notifications, newest first, the unread ones in bold; a tap shows one and marks it
 * read.
 */
public class NotificationsFragment extends BaseAppFragment implements AppStageInjectable, NotificationsListPresenter.View {

    @Inject public NotificationsListPresenter presenter;

    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public TextView emptyView;
    public ArrayAdapter<Announcement> adapter;
    /**
     * Ids of notifications already read; null counts as none read, so every title is bold.
     */
    public Set<String> readIds;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        listView = (ListView) view.findViewById(R.id.list);
        emptyView = (TextView) view.findViewById(R.id.empty);
        adapter = new ArrayAdapter<Announcement>(getContext(), R.layout.adapter_item_notification, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_notification, parent, false);
                // A null createdAt leaves the time text empty; otherwise DateUtils renders the
                // time relative to now, such as a span of minutes or hours ago.
                Announcement notification = getItem(position);
                TextView title = (TextView) row.findViewById(R.id.title);
                title.setText(notification.title());
                // A notification counts as unread when readIds is null or does not contain its id.
                boolean unread = readIds == null || !readIds.contains(notification.id());
                title.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
                ((TextView) row.findViewById(R.id.text)).setText(notification.message());
                ((TextView) row.findViewById(R.id.time_text_view)).setText(notification.createdAt() == null ? null
                        : DateUtils.getRelativeTimeSpanString(notification.createdAt().getTime()));
                return row;
            }
        };
        listView.setAdapter(adapter);
        // Taps pass the announcement itself to the presenter; the fragment keeps no selection
        // state.
        listView.setOnItemClickListener((parent, row, position, id) -> presenter.open(adapter.getItem(position)));
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
        // No load is requested here beyond attaching; later loads come from the pull-to-refresh
        // gesture.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showColors(AppearanceSettings.Colors colors) {
        // The refresh spinner takes the event's background color.
        swipeRefreshLayout.setColorSchemeColors(colors.background());
    }

    @Override
    public void showLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showNotifications(List<Announcement> notifications, Set<String> readIds) {
        // readIds is stored before the adapter changes, so rows redrawn after addAll already see
        // the new set.
        this.readIds = readIds;
        adapter.clear();
        adapter.addAll(notifications);
        emptyView.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotification(Announcement notification) {
        // A null listener on the positive button just lets the dialog close.
        new AlertDialog.Builder(getContext())
                .setTitle(notification.title())
                .setMessage(notification.message())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showError(Throwable error) {
        // The empty view appears only when nothing is listed, so an error during a refresh keeps
        // the earlier notifications on screen.
        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setText(R.string.no_internet_connection);
    }
}
