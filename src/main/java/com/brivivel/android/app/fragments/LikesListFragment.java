/*
 * Lists the attendees who liked a thread and opens an attendee's profile on tap, acting as the
 * view of LikesListPresenter. onViewCreated finds the list, progress bar and empty text, attaches
 * itself to the presenter, and asks for the likes of threadId. The presenter answers through
 * showLoading, showLikes or showError, and onDestroyView detaches it again. The arguments are
 * packed by LikesListFragmentBuilder.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * The attendees who liked a post or photo; a tap opens one's profile.
 */
public class LikesListFragment extends BaseAppFragment implements AppStageInjectable, LikesListPresenter.View {

    @Inject public LikesListPresenter presenter;

    /**
     * count, isPhoto and threadId are read from the arguments by
     * LikesListFragmentBuilder.injectArguments; count feeds the title.
     */
    public int count;
    public boolean isPhoto;
    public String threadId;

    public ListView listView;
    public ProgressBar progressBar;
    public TextView emptyView;
    /**
     * One cache, shared by every row for the life of the fragment, is handed to AvatarLoader along
     * with each row.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public static LikesListFragment newInstance(boolean isPhoto, String threadId, int count) {
        return new LikesListFragmentBuilder(count, isPhoto, threadId).build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_likes_list;
    }

    @Override
    public String getTitle(Context context) {
        // getQuantityString picks the plural form for count and also formats count into it, so a
        // count of 1 selects the singular form with 1 substituted.
        return context.getResources().getQuantityString(R.plurals.likes, count, count);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.list);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        emptyView = (TextView) view.findViewById(R.id.empty);
        // The view is attached before loadLikes so that results of the request have a view to
        // arrive at.
        presenter.attachView(this);
        presenter.loadLikes(threadId);
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with the attach in onViewCreated, so each created view is attached
        // exactly once.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLikes(List<Attendee> attendees, String myAttendeeId, HubSettings settings) {
        // An empty list shows the empty view; a new adapter is built on every call and replaces
        // any earlier one.
        emptyView.setVisibility(attendees.isEmpty() ? View.VISIBLE : View.GONE);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
        listView.setAdapter(new ArrayAdapter<Attendee>(getContext(), R.layout.adapter_item_like, attendees) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_like, parent, false);
                Attendee attendee = getItem(position);
                // An attendee without a badge gets a null name, which leaves the row's name text
                // empty unless the row is the user's own.
                String name = attendee.badge() == null ? null : attendee.badge().attrs().name();
                ((TextView) row.findViewById(R.id.name)).setText(attendee.id().equals(myAttendeeId)
                        ? getContext().getString(R.string.you) : name);
                // The avatar is resized to the toolbar avatar dimension, which is read once per
                // showLikes call into iconSize.
                AvatarLoader.with(getContext()).forItem(attendee).resize(iconSize)
                        .placeholderCache(avatarCache, row).into((ImageView) row.findViewById(R.id.badge_icon));
                return row;
            }
        });
        // The click reads from the same attendees list that backs the adapter, so list positions
        // and row positions match.
        listView.setOnItemClickListener((parent, row, position, id) -> contentSwitcher()
                .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendees.get(position).id())));
    }

    @Override
    public void showError(Throwable error) {
        // An error leaves the current list in place and shows the empty view with the
        // no-connection text; the error itself is not inspected.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(R.string.no_internet_connection);
    }
}
