/*
 * Picks the participants for a new conversation, driven by three presenters: one pages attendee
 * search results into the list, one holds the selection and redraws the chip row, and one decides
 * who may be picked. The list's delegate calls back through the Selector methods, which read and
 * change the selection and consult the blocks. All three presenters are attached in onViewCreated
 * and detached in onDestroyView in reverse order, and the parent reads the result through
 * selected().
 */
package com.brivivel.android.app.fragments.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the participants of a new conversation: a search over the event's attendees (the user left
 * out), the picked ones shown as chips above it (a tap on a chip drops it). Blocked people can't
 * be picked.
 */
public class SelectParticipantsFragment extends BaseAppFragment
        implements AppStageInjectable, AttendeeSearchPresenter.View, ParticipantChipsPresenter.View,
        EventBlocksPresenter.View, AttendeeParticipantDelegate.Selector {

    public Cursor<HubSettings> hubSettingsCursor;
    public AttendeeSearchPresenter searchPresenter;
    public ParticipantChipsPresenter chipsPresenter;
    public EventBlocksPresenter blocksPresenter;

    /**
     * Participants to preselect, set by the parent before the view exists; onViewCreated hands
     * them to the chips presenter once and then clears the field.
     */
    public List<ChatParticipant> initialParticipants;

    public EditText searchInput;
    public LinearLayout chips;
    public RecyclerView list;
    public TextView emptyView;
    public ProgressBar progress;
    public ListDelegationAdapter<List<Object>> adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_participants;
    }

    /**
     * Reads the selection straight from the chips presenter; nothing is cached in this fragment.
     */
    public List<ChatParticipant> selected() {
        return chipsPresenter.selected();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = view.findViewById(R.id.select_participants_search);
        chips = view.findViewById(R.id.select_participants_chips);
        list = view.findViewById(R.id.select_participants_list);
        emptyView = view.findViewById(R.id.select_participants_empty);
        progress = view.findViewById(R.id.select_participants_progress);

        // The hub settings are read once, when the view is made; the delegate shows company and
        // position unless the settings hide them, and a later change is only seen when the view is
        // rebuilt.
        HubSettings hubSettings = hubSettingsCursor.getState();
        adapter = new ListDelegationAdapter<List<Object>>(new AttendeeParticipantDelegate(this,
                !hubSettings.hideProfileCompany, !hubSettings.hideProfilePosition));
        adapter.setItems(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the last visible row is within three of the end:
                // with 20 rows, positions 0 to 19, row 17 coming into view triggers it. This check
                // runs on every scroll callback, so loadMore may be called many times near the
                // end.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    searchPresenter.loadMore();
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new search with the trimmed text, so "ann " and "ann"
                // search the same term.
                searchPresenter.search(s.toString().trim(), true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Attached before the preset participants are added so their change can reach this view;
        // the field is then cleared so a view rebuilt later keeps the current choices instead of
        // adding the preset list again.
        chipsPresenter.attachView(this);
        if (initialParticipants != null) {
            chipsPresenter.add(initialParticipants);
            initialParticipants = null;
        }
        blocksPresenter.attachView(this);
        searchPresenter.attachView(this);
        // The first search uses whatever the box holds, empty unless text was restored, so the
        // list fills before the user types.
        searchPresenter.search(searchInput.getText().toString().trim(), true);
    }

    @Override
    public void onDestroyView() {
        searchPresenter.detachView();
        blocksPresenter.detachView();
        chipsPresenter.detachView();
        super.onDestroyView();
    }

/*  AttendeeParticipantDelegate.Selector  */

    @Override
    public boolean isAttendeeSelected(Attendee attendee) {
        return chipsPresenter.isSelected(attendee.id());
    }

    @Override
    public boolean onToggleAttendee(Attendee attendee) {
        // Blocked attendees are refused and false tells the delegate nothing changed; otherwise
        // the attendee is converted to a ChatParticipant and toggled in the chips presenter, which
        // matches people by id.
        if (!selectable(attendee)) {
            return false;
        }
        chipsPresenter.toggle(ChatParticipant.from(attendee));
        return true;
    }

    @Override
    public boolean selectable(Attendee attendee) {
        return !blocksPresenter.isBlocked(attendee.id());
    }

    @Override
    public boolean multiSelectionEnabled() {
        return true;
    }

/*  ParticipantChipsPresenter.View  */

    @Override
    public void onParticipantsChanged(List<ChatParticipant> participants) {
        // The chip row is rebuilt from scratch on each change; a tap on a chip toggles its
        // participant off, the row hides when empty, and the list is redrawn so its selected marks
        // match.
        chips.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ChatParticipant participant : participants) {
            TextView chip = (TextView) inflater.inflate(R.layout.item_participant_chip, chips, false);
            chip.setText(ConversationHelper.participantName(participant));
            chip.setOnClickListener(v -> chipsPresenter.toggle(participant));
            chips.addView(chip);
        }
        chips.setVisibility(participants.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

/*  EventBlocksPresenter.View  */

    @Override
    public void onBlocksUpdated(List<String> blockedIds) {
        // Only the list is redrawn, because the delegate asks selectable() per row and so picks up
        // the new blocks then.
        adapter.notifyDataSetChanged();
    }

/*  AttendeeSearchPresenter.View  */

    @Override
    public void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean unfiltered) {
        // The adapter gets its own copy of the page, replacing earlier rows; the empty text is
        // reset each time because an earlier load error may have replaced it.
        adapter.setItems(new ArrayList<>(attendees));
        adapter.notifyDataSetChanged();
        emptyView.setText(R.string.chat_no_attendees);
        emptyView.setVisibility(attendees.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttendeesLoadingError(Throwable error) {
        // The same empty view shows the error text, while rows already in the list stay in place.
        emptyView.setText(R.string.chat_attendees_error);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttendeesLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttendeesLoadingMore(boolean loading) {
        // One bar serves both the first load and later pages, so whichever callback comes last
        // decides its visibility.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFilteringEnabled(boolean enabled) {
    }

    @Override
    public void onFilterApplied(AttendeeFilter filter) {
    }

    @Override
    public void onSelectFilter(AttendeeAvailableFilters filters, AttendeeFilter current) {
    }
}
