/*
 * Shows the sessions of one schedule day as a list with a sticky section header, or an empty-state
 * view when the day has no items. onCreate reads the feature and day ids from the navigation
 * params and builds the adapter around the injected reminder controller. onViewCreated wires the
 * RecyclerView, adds a header view inflated from the adapter's own header layout, then subscribes
 * to the app config cursor. Each distinct config is searched for the feature and day, and the
 * day's items reach the adapter on the main thread.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.DaySessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.DayScheduleParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.yheriatovych.reductor.Cursor;

import app.screens.guide.schedule.pager.callbacks.DayScrollListener;

import butterknife.ButterKnife;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DayFragment extends BaseAppFragment
        implements ParametrizedFragment<DayScheduleParams>, AppStageInjectable {

    /**
     * Created in onCreate rather than with the view, so it outlives view re-creation and is
     * reattached to the new RecyclerView in onViewCreated.
     */
    public DaySessionsAdapter mSessionsAdapter;
    public RecyclerView mRecyclerView;
    public StickyHeaderLayout mStickyHeaderLayout;

    public View mNoContentContainer;
    public View mNoContent;

    public Cursor<AppConfigs.State> appConfigsCursor;

    public SessionReminderController mSessionReminderController;

    public KeenHelper mKeenHelper;

    /**
     * Both ids are copied from the params in onCreate; featureId selects the feature in the config
     * and dayId picks one of its days.
     */
    public String featureId;
    public String dayId;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureId = ((DayScheduleParams) getParams(this)).featureId();
        dayId = ((DayScheduleParams) getParams(this)).dayId();

        // Built in onCreate, so mSessionReminderController must already be injected when onCreate
        // runs.
        mSessionsAdapter = new DaySessionsAdapter(getActivity(), mSessionReminderController);

        mSessionsAdapter.setSessionClickListener(session -> {
            // featureId is passed both as the first and the fourth argument, with "feature" as the
            // type, before switching to the session screen built from the clicked session.
            mKeenHelper.reportObjectDetails(featureId, session.type(), session.id(),
                    featureId, "feature");
            contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day;
    }

    @Override
    public boolean isStandaloneScreen() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reminder state is refreshed first and all rows are then rebound, so each row shows what
        // the controller now holds after the fragment was paused.
        mSessionReminderController.updateSessions();
        mSessionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding handle is kept in removeOnDestroyView, a field of the base fragment.
        removeOnDestroyView = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mSessionsAdapter);
        // 90 dp of bottom space is converted to pixels for the screen density.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getActivity(), R.drawable.divider_guide_section_header, 1, R.drawable.divider_guide_list));
        final ViewGroup stickyContainer = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        // Inflated with attachToRoot false so that its layout params come from the sticky
        // container, and then added to it explicitly on the next line.
        final View sectionView = LayoutInflater.from(getContext()).inflate(mSessionsAdapter.getSectionHeaderLayout(),
                stickyContainer, false);
        stickyContainer.addView(sectionView);
        mRecyclerView.addOnScrollListener(new DayScrollListener(this));

        // distinctUntilChanged compares only appConfig, so other cursor state changes do not
        // re-run the lookup, and switchMap drops the previous inner stream when a new config
        // arrives.
        subscribe(RxUtils.asObservable(appConfigsCursor)
                .distinctUntilChanged(AppConfigs.State::appConfig)
                .switchMap(state -> {
                    AppStageConfig appConfig = state.appConfig();
                    // A missing config or a missing feature emits nothing, so the list and
                    // visibility keep their previous state.
                    if (appConfig == null) {
                        return Observable.<Pair<ScheduleFeature, List>>empty();
                    }
                    // The cast assumes that the feature with this id is a ScheduleFeature, and a
                    // ClassCastException is thrown otherwise.
                    final ScheduleFeature scheduleFeature = (ScheduleFeature) appConfig
                            .data().getFeatureById(featureId);
                    if (scheduleFeature == null) {
                        return Observable.<Pair<ScheduleFeature, List>>empty();
                    }
                    // When no day matches dayId nothing is emitted; when several match, each one
                    // reaches the subscriber and the last one wins.
                    return Observable.from(scheduleFeature.days())
                            .filter(day -> day.id().equals(dayId))
                            .map(day -> {
                                List sessions = day.getItems();
                                return new Pair<ScheduleFeature, List>(scheduleFeature, sessions);
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    List items = pair.second;
                    // A null or empty list hides the list and the sticky header and shows both
                    // empty-state views, and a non-empty list does the reverse.
                    if (items == null || items.isEmpty()) {
                        mNoContent.setVisibility(View.VISIBLE);
                        mNoContentContainer.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mStickyHeaderLayout.setVisibility(View.GONE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mStickyHeaderLayout.setVisibility(View.VISIBLE);
                        mNoContent.setVisibility(View.GONE);
                        mNoContentContainer.setVisibility(View.GONE);
                    }
                    // This runs in both branches, so an empty or null day also replaces the
                    // adapter's previous items.
                    mSessionsAdapter.setItems(items);
                }));
    }

}
