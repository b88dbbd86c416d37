/*
 * Lets the user search attendees by name and pick one to mention, acting as the view of
 * MentionAttendeesPresenter. onViewCreated sets up a list backed by a single ArrayAdapter,
 * forwards every edit of the search field to presenter.search, attaches itself, and runs a first
 * search with an empty query. showAttendees replaces the adapter contents with the results. A pick
 * or the close button is reported to the parent fragment only when that parent implements
 * MentionListener; otherwise the tap does nothing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks an attendee to mention in a post: the attendees matching the typed name; the pick goes to
 * the parent fragment.
 */
public class MentionsFragment extends BaseAppFragment implements AppStageInjectable, MentionAttendeesPresenter.View {

    /**
     * Implemented by the hosting parent fragment to receive the chosen attendee's id and first
     * name, or a request to close the picker.
     */
    public interface MentionListener {
        void onAttendeeMentioned(String attendeeId, String firstName);

        void closeMentions();
    }

    @Inject public MentionAttendeesPresenter presenter;

    public EditText searchEditText;
    public ListView listView;
    public ProgressBar progressBar;
    public ArrayAdapter<Attendee> adapter;
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mentions;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Falls back step by step. No badge or no attributes gives an empty string. Otherwise it
     * returns firstName, then the full name, then an empty string, so an attendee with only a full
     * name set gets that full name.
     */
    public static String firstName(Attendee attendee) {
        BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
        if (attrs == null) {
            return "";
        }
        return attrs.firstName() != null ? attrs.firstName() : attrs.name() != null ? attrs.name() : "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText = (EditText) view.findViewById(R.id.search);
        listView = (ListView) view.findViewById(R.id.list);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
        adapter = new ArrayAdapter<Attendee>(getContext(), R.layout.adapter_item_like, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_like, parent, false);
                // Rows show the badge's full name, not firstName, and with no badge the name text
                // is left empty.
                Attendee attendee = getItem(position);
                ((TextView) row.findViewById(R.id.name)).setText(attendee.badge() == null ? null : attendee.badge().attrs().name());
                AvatarLoader.with(getContext()).forItem(attendee).resize(iconSize)
                        .placeholderCache(avatarCache, row).into((ImageView) row.findViewById(R.id.badge_icon));
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, row, position, id) -> {
            // The attendee is taken from the adapter, whose contents are the latest search
            // results.
            Attendee attendee = adapter.getItem(position);
            if (getParentFragment() instanceof MentionListener) {
                ((MentionListener) getParentFragment()).onAttendeeMentioned(attendee.id(), firstName(attendee));
            }
        });
        view.findViewById(R.id.close).setOnClickListener(v -> {
            if (getParentFragment() instanceof MentionListener) {
                ((MentionListener) getParentFragment()).closeMentions();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, each keystroke included, starts a search with the whole current
                // text.
                presenter.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Attaching before the empty search gives the presenter a view to deliver the first
        // results to.
        presenter.attachView(this);
        presenter.search("");
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAttendees(List<Attendee> attendees, HubSettings settings) {
        // clear and addAll replace the whole list, and the ListView redraws after the change;
        // settings is not used.
        adapter.clear();
        adapter.addAll(attendees);
    }

    @Override
    public void showError(Throwable error) {
        // On an error the list is emptied instead of keeping earlier results.
        adapter.clear();
    }
}
