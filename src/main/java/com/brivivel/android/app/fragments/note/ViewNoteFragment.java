/*
 * Shows one saved note, picked by noteId. It subscribes to the activity's briefcase stream and, on
 * each emitted list, takes the first NoteBriefcase whose id matches. It then fills in the note's
 * time, text and a tag view for the item the note points to. The options menu shares the shown
 * note or switches to the note editor. If canOpenFeatureItem is set, tapping the tag opens the
 * attendee or feature item and may report an analytics event. noteId and canOpenFeatureItem come
 * from the fragment arguments, and mAppId, attendeesCursor and mKeenHelper come from dependency
 * injection.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;

import butterknife.ButterKnife;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    public TextView mNoteText;

    public ViewGroup mNoteTagContainer;

    /**
     * Null until the first matching note is emitted; the share action reads it.
     */
    public NoteBriefcase mNoteBriefcase;

    public TextView mNoteTime;

    /**
     * ViewNoteFragmentBuilder.injectArguments fills this from the "canOpenFeatureItem" argument.
     * When false, the tag view gets no click listener.
     */
    public boolean canOpenFeatureItem;

    /**
     * ViewNoteFragmentBuilder.injectArguments fills this from the "noteId" argument. The briefcase
     * stream is searched with it, and edit mode receives it.
     */
    public String noteId;

    @AppId
    public String mAppId;

    /**
     * Read only when an attendee tag is tapped, so the lookup uses the attendee state at tap time.
     */
    public Cursor<Attendees.State> attendeesCursor;

    public KeenHelper mKeenHelper;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not call onCreateOptionsMenu, and the share and
        // edit actions would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_share, menu);
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getAppColors().foreground());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // The single note is wrapped in a one-element list to reuse the multi-note share-text
            // builder.
            IntentUtils.shareText(getBaseActivity(), Utils.buildNotesShareText(getActivity(), Arrays.asList(mNoteBriefcase)));
            return true;
        } else if (item.getItemId() == R.id.menu_edit) {
            getBaseActivity().switchContent(NewNoteFragment.newInstanceEditNote(getBaseActivity(), noteId));
            return true;
        } else {
            // Returning false leaves any other menu item for other handlers.
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);
        // For each emitted briefcase list, first(predicate) emits the first NoteBriefcase whose id
        // equals noteId. If a list has none, RxJava's first signals NoSuchElementException, so the
        // error handler below closes the fragment. Results are delivered on the main thread
        // because they update views.
        bindSubscription(
                getBaseActivity().getBriefcaseHelper().getBriefcaseObservable()
                    .flatMap(briefcases ->
                            Observable.from(briefcases)
                                    .ofType(NoteBriefcase.class)
                                    .first(briefcase -> briefcase.id().equals(noteId)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(noteBriefcase -> {
                        mNoteBriefcase = noteBriefcase;

                        String timeStamp = TimeUtils.formatDateTime(getBaseActivity(), noteBriefcase.timestamp());
                        mNoteTime.setText(timeStamp);

                        mNoteText.setText(noteBriefcase.attrs().text());

                        Bookmarkable target = noteBriefcase.getTarget();
                        if (target == null) {
                            // With no target the method returns before the tag container is
                            // touched, so it keeps whatever it held before.
                            return;
                        }

                        //noinspection ConstantConditions
                        View materialView = TagsHelper.createTagView(target, mNoteTagContainer);
                        if (canOpenFeatureItem) {
                            materialView.setOnClickListener(v -> {
                                String eventId = noteBriefcase.getEventId();
                                // An attendee tag is matched by id against the current attendee
                                // list, and the first match is opened. With no match the tap does
                                // nothing.
                                if (target instanceof Attendee) {
                                    for (Attendee attendee : attendeesCursor.getState().attendees()) {
                                        if (attendee.getId().equals(target.getId())) {
                                            contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
                                            break;
                                        }
                                    }
                                } else if (Utils.getFeauteClass(target) != null) {
                                    if (!mAppId.equals(eventId)) {
                                        // the comparison result is not used
                                        new StringBuilder("s_").append(mAppId).toString().equals(eventId);
                                    }

                                    // A null result means the item has no screen to open, so
                                    // neither the analytics report nor the switch happens.
                                    SwitcherParams openObjectParams = NavigationParams.fromObjectItem(target);
                                    if (openObjectParams != null) {
                                        // Only GuideItem and Place targets are reported, with
                                        // "notes" as the source. Other targets are opened without
                                        // a report.
                                        if (target instanceof GuideItem) {
                                            GuideItem item = (GuideItem) target;
                                            mKeenHelper.reportObjectDetails(item.getFeatureId(), item.getType(), item.getId(), null, "notes");
                                        } else if (target instanceof Place) {
                                            Place place = (Place) target;
                                            mKeenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), null, "notes");
                                        }
                                        contentSwitcher().switchContent(openObjectParams);
                                    }
                                }
                            });
                        }

                        // Each emission replaces the tag view of the one before.
                        mNoteTagContainer.removeAllViews();
                        mNoteTagContainer.addView(materialView);
                    }, e -> {
                        // This covers both stream failures and the no-matching-note case, and the
                        // fragment closes in either case.
                        Timber.e(e, "View note error");
                        closeFragment();
                    })
        );
    }
}
