/*
 * Shows the user's notes as a list, either split into one group per feature or as one flat list,
 * and lets the user select notes to hide or share. onCreate injects the dependencies and builds
 * the adapter. onViewCreated wires the views and builds an Rx pipeline that joins the selected
 * feature group with the filtered, newest-first note list. It groups those notes per feature plus
 * an "other" group, then pushes the result into the adapter and countSubject. A tap opens a note,
 * or toggles its selection while mActionMode is on, and toggleMode keeps mActionMode, the floating
 * buttons and the adapter selection in step.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.bookmarks.FavoritesHost;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

/**
 * Notes fragment displays notes grouped by feature, optionally limited to the notes
 * attached to the given taggableTarget.
 */
public class NotesFragment extends BaseAppFragment implements CountableContainer {

    /**
     * onViewCreated reads these view and resource fields without null checks, so they must be
     * assigned before it runs; mSecondaryColor tints both floating buttons and both action icons.
     */
    public FloatingActionButton mNewNote;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public FloatingActionButton mDeleteNote;
    public FloatingActionButton mShareNote;
    public FloatingActionMenu mNoteActions;
    public Drawable mShareIcon;
    public Drawable mDeleteIcon;
    public View mEmptyView;
    public int mSecondaryColor;

    /**
     * Created once in onCreate, so it outlives view recreation and keeps its items and selection
     * across it.
     */
    public NotesAdapter mNotesAdapter;

    /**
     * When non-null, only notes whose target id equals this target's id are listed, and new notes
     * are created against it; it is read from the arguments under the taggableTarget key.
     */
    public Bookmarkable taggableTarget;

    /**
     * Read from the arguments together with appId, and both must be set before onCreate, which
     * uses them to fetch the component that injects the remaining fields.
     */
    public String eventId;

    public String appId;

    /**
     * Must be non-null, since the note filter in onViewCreated calls equals on it to drop notes of
     * any other event.
     */
    @BriefcaseEventId
    public String mBriefcaseEventId;

    public BriefcaseHelper mBriefcaseHelper;

    public AppMetadataHelper mAppMetadataHelper;

    public AppConfigsProvider appConfigsProvider;

    public UserProfileProvider userProfileProvider;

    public Cursor<HubSettings> hubSettingsCursor;

    public Cursor<Briefcases.State> briefcasesStateCursor;

    /**
     * True while notes are selected and the delete/share menu replaces the new-note button; only
     * toggleMode changes it.
     */
    public boolean mActionMode = false;

    /**
     * Starts at 0 and keeps the latest total, so a late subscriber to getCountsObservable gets the
     * current note count at once.
     */
    public BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notes;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    public static NotesFragment newInstance(String appId, String eventId) {
        return new NotesFragmentBuilder(appId, eventId).build();
    }

    /**
     * The generic bound makes the target both Bookmarkable and Parcelable, which
     * BookmarkbleBundler needs because it stores the target as a Parcelable; the app and event ids
     * are taken from the hosting activity.
     */
    public static <Target extends Bookmarkable & Parcelable> NotesFragment newInstance(BaseAppActivity activity,
                                                                                      Target taggableTarget) {
        return new NotesFragmentBuilder(activity.appId, activity.eventId)
                .taggableTarget(taggableTarget)
                .build();
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        // asObservable hides the subject, so callers can observe counts but cannot push values
        // into it.
        return countSubject.asObservable();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }

    @Override
    public boolean onBackPressed() {
        // While notes are selected, Back clears the selection and leaves action mode instead of
        // leaving the screen; returning true reports the press as consumed.
        if (mActionMode) {
            toggleMode(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads the injected fields, and appId and eventId
        // must already hold the argument values here.
        BaseBrivivelApplication
                .getApp(getActivity())
                .getOrCreateAppStageComponent(appId, eventId)
                .inject(this);

        mNotesAdapter = new NotesAdapter(getBaseActivity());

        // A tap either opens a note or, in action mode, toggles its selection; a long press always
        // toggles selection.
        mNotesAdapter.setOnNoteClickListener(new NotesAdapter.OnNoteClickListener() {
            @Override
            public void onNoteClick(int position) {
                onNoteItemClick(position);
            }

            @Override
            public void onNoteLongClick(int position) {
                onNoteItemLongClick(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completing the subject ends every stream obtained from getCountsObservable; it happens
        // in onDestroy because the subject belongs to the fragment instance, which can outlive its
        // views.
        countSubject.onCompleted();
    }

    public void onNewNoteClick() {
        // The new note is tied to taggableTarget, which is null when the list is unfiltered.
        getBaseActivity().switchContent(
                NewNoteFragment.newInstanceCreateNote(appId, eventId, taggableTarget));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);

        // Both start in the no-selection state without animation: new-note button shown, action
        // menu hidden.
        mNewNote.show(false);
        mNoteActions.hideMenuButton(false);

        Utils.setFabColor(mNewNote, mSecondaryColor);
        Utils.setFamColor(mNoteActions, mSecondaryColor);

        // mutate() gives this drawable its own state, so tinting it leaves other users of the same
        // resource unchanged; wrap lets the tint apply through the compat layer.
        mShareIcon = DrawableCompat.wrap(mShareIcon.mutate());
        mShareIcon.setTint(mSecondaryColor);
        mShareNote.setImageDrawable(mShareIcon);

        mDeleteIcon = DrawableCompat.wrap(mDeleteIcon.mutate());
        mDeleteIcon.setTint(mSecondaryColor);
        mDeleteNote.setImageDrawable(mDeleteIcon);

        // Only onChanged is overridden, so the empty view follows full data-set changes and not
        // item-range notifications; with 0 items it is shown, otherwise it is hidden.
        RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mNotesAdapter.getItemCount() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
            }
        };
        mNotesAdapter.registerAdapterDataObserver(dataObserver);
        // Because the adapter outlives the view, the observer is removed through the fragment's
        // subscriptions rather than left registered across view recreations.
        addSubscription(Subscriptions.create(() -> mNotesAdapter.unregisterAdapterDataObserver(dataObserver)));

        // The adapter survives view recreation, so it is attached only when this RecyclerView does
        // not already hold it.
        if (mRecyclerView.getAdapter() != mNotesAdapter) {
            mRecyclerView.setAdapter(mNotesAdapter);
        }
        mRecyclerView.addItemDecoration(
                new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90))
        );
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 1, R.drawable.divider_guide_list)
        );

        // Pull-to-refresh stays off until a non-null profile arrives, and is then turned on only
        // for social apps, where a pull starts a briefcase sync.
        mSwipeRefreshLayout.setEnabled(false);

        //enable refreshing once a profile is available
        addSubscription(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // The profile only triggers the check; whether refresh is allowed still comes
                    // from isSocial().
                    mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial());
                }));

        if (mAppMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(() -> mBriefcaseHelper.sync());
            mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                    R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // Each briefcase state update yields its sync flag, and every value that passes
        // RxUtils.not stops the refresh spinner started by a pull.
        addSubscription(RxUtils.asObservable(briefcasesStateCursor)
                        .map(b -> b.viewState().sync())
                        .filter(RxUtils.not)
                        .subscribe(b -> {
                            mSwipeRefreshLayout.setRefreshing(false);
                        })
        );

        // Keeps only visible notes that still have a target (or never had one), belong to the
        // briefcase event and, when a taggable target is set, point at that target; sorted newest
        // first.
        Observable<List<NoteBriefcase>> notesObservable = mBriefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> 
                        Observable.from(briefcases)
                        .ofType(NoteBriefcase.class)
                        .filter(b -> !b.isBriefcaseHidden()
                                && (b.getTarget() != null || b.getTargetId() == null)
                                && (taggableTarget == null
                                    || taggableTarget.getId().equals(b.getTargetId()))
                                && mBriefcaseEventId.equals(b.getEventId()))
                        .toSortedList((lhs, rhs)
                                -> Long.compare(rhs.timestamp(), lhs.timestamp()))
                );

        // The selection decides which groups are built: "all" keeps every feature plus the other
        // group, "removed" keeps the other group, and any other id keeps the feature with that id.
        Observable<FeatureBriefcaseGroup> featureGroupObservable;
        if (getParentFragment() instanceof FavoritesHost) {
            //the host selects the feature group
            featureGroupObservable = 
                    ((FavoritesHost) getParentFragment()).getFeatureBriefcaseGroup();
        } else {
            FeatureBriefcaseGroup all = FeatureBriefcaseGroup.all(getContext(), 0);
            //without a host all groups are shown
            featureGroupObservable = Observable.just(all);
        }

        // combineLatest waits for one value from each source and then re-emits on every change.
        // debounce emits a triple only after 100 ms without a newer one. switchMap drops the
        // grouping of an older triple once a newer one arrives, so stale groups never reach the
        // adapter.
        Observable<Pair<FeatureBriefcaseGroup, List<NoteGroup>>> source =
                Observable.combineLatest(
                        Observable.just(""),
                        featureGroupObservable,
                        notesObservable,
                        Triple::new
                )
                .debounce(100, TimeUnit.MILLISECONDS)
                .switchMap(triple -> {
                    // triple.first always comes from Observable.just(""), so every emission
                    // applies the same empty query.
                    final String query = triple.first;
                    final FeatureBriefcaseGroup selectedGroup = triple.second;
                    final List<NoteBriefcase> notes = triple.third;
                    // Hub settings are read once per triple and not observed, so a settings change
                    // alone does not rebuild the groups.
                    final HubSettings hubSettings = hubSettingsCursor.getState();

                    Observable<Feature> featuresObs = Observable.from(Utils.emptyIfNull(appConfigsProvider
                            .getAppStageConfig()
                            .data()
                            .features()));

                    //fake feature holding the attendees that notes are attached to
                    Observable<Feature> otherFeatureObs = Observable.from(notes)
                            .map(NoteBriefcase::getTarget)
                            .ofType(Attendee.class)
                            .toList()
                            .map(attendees -> {
                                // The concat below emits this ahead of the configured features, so
                                // any group built from it comes first in the list.
                                Feature fakeFeature =
                                        new FakeAttendeeFeature(attendees, hubSettings, getActivity());
                                return fakeFeature;
                            });

                    //fake attendee feature combined with the configured features
                    Observable<Feature> features = Observable.concat(otherFeatureObs, featuresObs);

                    //one group per selected bookmarkable feature that has matching notes
                    Observable<NoteGroup> grouped = features
                            .filter(fe -> "all".equals(selectedGroup.featureId)
                                    || selectedGroup.featureId.equals(fe.id()))
                            .ofType(BookmarkableFeature.class)
                            .map(f -> {
                                // A note joins this group when its target id is among the
                                // feature's item ids and it matches the query on its text or
                                // target; a note whose target belongs to two features appears in
                                // both groups. Example: ids {a, b} and notes targeting a and c
                                // give a group with only the first note.
                                Set<String> ids = getFeatureItems(f);
                                List<NoteBriefcase> groupNotes = new ArrayList<>(notes.size());
                                for (NoteBriefcase note : notes) {
                                    if (ids.contains(note.getTargetId())
                                            && (Utils.match(query, note.attrs().text())
                                            || Utils.match(query, note.getTarget()))) {
                                        groupNotes.add(note);
                                    }
                                }
                                // A null marks an empty group, which the notNull filter then
                                // drops, so features without matching notes produce no group.
                                if (groupNotes.isEmpty()) {
                                    return null;
                                } else {
                                    String groupId = f.name();
                                    return NoteGroup.create(groupId, groupNotes);
                                }
                            })
                            .filter(RxUtils.notNull);

                    //group of notes whose target is no longer in any feature
                    Observable<NoteGroup> otherGroup;
                    if ("all".equals(selectedGroup.featureId)
                            || "removed".equals(selectedGroup.featureId)) {
                        // Ids are gathered from every bookmarkable feature, not just the selected
                        // one, so a note lands here only when no feature holds its target.
                        // Example: features with {a} and {b} give {a, b}, and a note targeting c
                        // goes to the other group.
                        Observable<Set<String>> otherFeatureItemsIds = features
                                .ofType(BookmarkableFeature.class)
                                .reduce(new HashSet<>(), (group, feature) -> {
                                    group.addAll(getFeatureItems(feature));
                                    return group;
                                });

                        otherGroup =
                                otherFeatureItemsIds
                                        .map(ids -> {
                                            List<NoteBriefcase> groupNotes
                                                    = new ArrayList<>(notes.size());
                                            for (NoteBriefcase note : notes) {
                                                if (!ids.contains(note.getTargetId())
                                                        && (Utils.match(query, note.attrs().text())
                                                        || Utils.match(query, note.getTarget()))) {
                                                    // The flag is set on the note object itself and
                                                    // nothing in this class resets it, so
                                                    // onNoteItemClick later passes canOpenFeatureItem as
                                                    // false for this note.
                                                    note.wasFeatureRemoved = true;
                                                    groupNotes.add(note);
                                                }
                                            }
                                            if (groupNotes.isEmpty()) {
                                                return null;
                                            } else {
                                                // Named from resources rather than a feature, and
                                                // placed after all feature groups by the concat
                                                // below.
                                                String groupId = getString(R.string.other);
                                                return NoteGroup.create(groupId, groupNotes);
                                            }
                                        })
                                        .filter(RxUtils.notNull);
                    } else {
                        // Any other selection shows only its own feature, so no other group is
                        // built.
                        otherGroup = Observable.empty();
                    }
                    // The groups are paired with the selection that produced them, so the
                    // subscriber picks grouped or flat display from the same triple.
                    return Observable.concat(grouped, otherGroup)
                            .toList()
                            .map(groups -> Pair.create(selectedGroup, groups));
                });


        addSubscription(source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // Every update clears the selection and leaves action mode, because the
                    // selection is kept by adapter position and positions can shift once new items
                    // are set.
                    toggleMode(true);

                    final FeatureBriefcaseGroup selectedGroup = pair.first;
                    final List<NoteGroup> groups = pair.second;

                    {
                        // The count is the total number of notes across groups, e.g. groups of 2
                        // and 3 notes emit 5; a note placed in two groups is counted twice.
                        int noteItemsCount = 0;
                        for (NoteGroup group : groups) {
                            noteItemsCount += group.notes().size();
                        }
                        countSubject.onNext(noteItemsCount);
                    }

                    // "all" shows every group; any other selection shows only the first group's
                    // notes as a flat list, or an empty list when nothing matched.
                    if ("all".equals(selectedGroup.featureId)) {
                        mNotesAdapter.setGroupedItems(groups);
                    } else {
                        if (!groups.isEmpty()) {
                            mNotesAdapter.setItems(groups.get(0).notes());
                        } else {
                            mNotesAdapter.setItems(Collections.emptyList());
                        }
                    }
                })
        );
    }

    /**
     * Does nothing when no note is selected; otherwise, after confirmation, each selected note is
     * saved again with its hidden status set to true instead of being removed.
     */
    public void deleteNotes() {
        int size = mNotesAdapter.getSelectedCount();
        if (size > 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle(R.string.confirm_deletion);
            alert.setMessage(R.string.delete_notes_alert);
            // Cancel calls toggleMode(false), which changes nothing while notes are still
            // selected, so the selection and action mode stay as they were.
            alert.setNegativeButton(android.R.string.cancel, (dialog, which) -> toggleMode(false));
            alert.setPositiveButton(R.string.delete, (dialog, which) -> {
                List<Object> items = mNotesAdapter.getItems();
                SparseBooleanArray ids = mNotesAdapter.getSelectedIds();
                // Walks adapter positions and relies on getSelectedIds using the same positions as
                // getItems(); each selected item must be a NoteBriefcase for the cast to succeed.
                for (int i = 0; i < items.size(); i++) {
                    if (ids.get(i)) {
                        NoteBriefcase note = (NoteBriefcase) items.get(i);
                        note = note.toBuilder()
                                .hidden(note.hidden().withStatus(true))
                                .build();
                        mBriefcaseHelper.save(note);
                    }
                }
                // Once every save has been issued, this clears the selection and restores the
                // new-note button.
                toggleMode(true);
            });
            alert.show();
        }
    }

    public void shareNotes() {
        // Collects the selected notes in adapter order, formats them into one text and hands it to
        // the share action; with no selection the list passed on is empty.
        List<Object> items = mNotesAdapter.getItems();
        SparseBooleanArray ids = mNotesAdapter.getSelectedIds();
        List<NoteBriefcase> noteItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (ids.get(i)) {
                noteItems.add((NoteBriefcase) items.get(i));
            }
        }
        String formatted = Utils.buildNotesShareText(getActivity(), noteItems);
        IntentUtils.shareText(getBaseActivity(), formatted);
    }

    /**
     * The selection is toggled before toggleMode(false) runs. Going from 0 to 1 selected turns
     * action mode on, and going from 1 to 0 turns it off and clears the selection.
     */
    private void onListItemSelect(int position) {
        mNotesAdapter.toggleSelection(position);
        toggleMode(false);
    }

    private void onNoteItemClick(int position) {
        if (!mActionMode) {
            NoteBriefcase note = mNotesAdapter.getItem(position);
            Bundle args = new Bundle();
            // The viewer gets only the note id and whether the note's feature item can still be
            // opened, which is false for notes placed in the other group.
            args.putBoolean("canOpenFeatureItem", !note.wasFeatureRemoved);
            args.putString("noteId", note.id());
            ViewNoteFragment fragment = new ViewNoteFragment();
            fragment.setArguments(args);
            getBaseActivity().switchContent(fragment);
        } else {
            onListItemSelect(position);
        }

    }

    private void onNoteItemLongClick(int position) {
        onListItemSelect(position);
    }

    /**
     * The branches are checked in order. With items selected and the mode off, the mode turns on
     * even when forceFinish is true. Otherwise forceFinish, or an empty selection while the mode
     * is on, turns it off.
     */
    private void toggleMode(boolean forceFinish) {
        final boolean hasItemsSelected = mNotesAdapter.getSelectedCount() > 0;
        if (hasItemsSelected && !mActionMode) {
            // Hide "Create note" button
            mActionMode = true;
            mNewNote.hide(false);
            mNoteActions.showMenuButton(true);
        } else if (forceFinish || (!hasItemsSelected) && mActionMode) {
            // Show "Create note" button
            mActionMode = false;
            mNewNote.show(true);
            mNoteActions.hideMenuButton(false);
            // Clearing the selection here keeps the adapter and mActionMode agreeing that nothing
            // is selected.
            mNotesAdapter.removeSelection();
        }
    }

    /**
     * An immutable pair of a group name and its notes; AutoValue bases equals and hashCode on both
     * values.
     */
    @AutoValue
    public abstract static class NoteGroup {
        public static NoteGroup create(String name, List<NoteBriefcase> notes) {
            return new AutoValue_NotesFragment_NoteGroup(name, notes);
        }
        public abstract String name();
        public abstract List<NoteBriefcase> notes();
    }

    /**
     * Returns the ids of the feature's bookmarkable items. Duplicates collapse in the set, and a
     * feature with no items gives an empty set, so none of the notes match it.
     */
    private Set<String> getFeatureItems(BookmarkableFeature f) {
        List<Bookmarkable> targets = Utils.emptyIfNull(f.getBookmarkableItems());
        Set<String> ids = new HashSet<>();
        for (Bookmarkable target : targets) {
            ids.add(target.getId());
        }
        return ids;
    }

    /**
     * Stores a Bookmarkable in the arguments as a Parcelable and casts it back on get; put throws
     * ClassCastException when the value does not implement Parcelable.
     */
    public static class BookmarkbleBundler implements ArgsBundler<Bookmarkable> {
        @Override
        public void put(String key, Bookmarkable value, Bundle args) {
            args.putParcelable(key, (Parcelable) value);
        }

        @Override
        public Bookmarkable get(String key, Bundle args) {
            return (Bookmarkable) args.getParcelable(key);
        }
    }
    
}
