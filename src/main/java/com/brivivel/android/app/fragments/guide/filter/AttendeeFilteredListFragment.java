/*
 * Shows the attendees who carry one badge tag, whose id comes from the fragment's params. When the
 * view is created, it takes the badge-tag dataset's first emission and finds the tag by id. It
 * then posts the tag's name to the title and requests an attendee search whose filter holds only
 * that tag. The results are shown in a RecyclerView on the main thread. rpcApi and
 * badgeTagsDataset must be injected, and the three views bound, before onViewCreated runs; an
 * unknown tag or a failed request shows an error text instead.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The attendees who have the badge tag of the params.
 */
public class AttendeeFilteredListFragment extends BaseAppFragment
        implements AppStageInjectable, ParametrizedFragment<AttendeeFilteredListParams> {

    /**
     * Filled when injectMembers runs component.inject(this); the search request in onViewCreated
     * goes through it.
     */
    public RpcApi rpcApi;
    public BadgeTagsReactiveDataset badgeTagsDataset;

    /**
     * These three views are set by AttendeeFilteredListFragment_ViewBinding from the layout and
     * are null after unbind.
     */
    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_filtered_list;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.attendees);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String tagId = getParams(this).tagId();
        AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
        ListDelegationAdapter<List<Object>> adapter = new ListDelegationAdapter<>(delegatesManager);
        AttendeeDelegate delegate = AttendeeDelegate.create(getActivity());
        delegate.setShowCompany(true);
        delegate.setShowPosition(true);
        // Tapping an attendee opens that attendee's detail screen through the content switcher.
        delegate.setClickListener(attendee -> contentSwitcher().switchContent(
                ContentTypes.ATTENDEE, AttendeeParams.create(attendee)));
        delegatesManager.addDelegate(delegate);
        // The adapter starts with an empty list, so the RecyclerView can draw before the response
        // arrives.
        adapter.setItems(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // first() takes only the current tag list, so later dataset updates neither rerun the
        // search nor retitle the screen; if the dataset completes without emitting, first()
        // signals an error and the error branch shows the error text.
        addSubscription(badgeTagsDataset.getUpdates()
                .first()
                .flatMap(tags -> {
                    BadgeTagListItem tag = null;
                    // The loop keeps scanning after a match, so if ids repeat, the last matching
                    // tag wins.
                    for (BadgeTagListItem t : tags) {
                        if (t.id().equals(tagId)) tag = t;
                    }
                    // A missing tag becomes a stream error, which reaches the error handler below
                    // rather than throwing here.
                    if (tag == null) return Observable.error(new IllegalArgumentException("no tag " + tagId));
                    // The title is posted to the view's queue instead of being set directly,
                    // because this lambda runs on whatever thread the dataset emits on.
                    titleView.post(titleOf(tag));
                    AttendeeFilter filter = AttendeeFilter.empty();
                    // The filter holds just this one tag, stamped with the current time, and the
                    // search query is empty, so only the tag narrows the result.
                    filter.tags = Collections.singletonList(BadgeTag.create(tag, new Date()));
                    return rpcApi.attendeesInitialConfig(AttendeesConfig.search("", filter));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The adapter gets its own copy of the response items, and
                    // notifyDataSetChanged redraws the whole list.
                    adapter.setItems(new ArrayList<>(response.items()));
                    adapter.notifyDataSetChanged();
                    // The empty view is shown only for an empty result and hidden otherwise.
                    emptyView.setVisibility(response.items().isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    // Both an unknown tag and a failed request end here and reuse the empty view
                    // as the error message.
                    emptyView.setText(R.string.attendees_error);
                    emptyView.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Builds the runnable posted to the title view; it captures the tag and sets its name when it
     * runs.
     */
    private Runnable titleOf(BadgeTagListItem tag) {
        return () -> titleView.setText(tag.name());
    }
}
