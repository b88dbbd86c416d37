/*
 * Lists the user's conversations and lets the user open, mute, delete, refresh or start one.
 * ConversationListPresenter pushes the list and the current profile into onConversationsUpdated.
 * It also drives the pull-to-refresh spinner with the loading state and sets the create button's
 * visibility. The adapter is built on the first update and reused until the profile object changes
 * or the view is destroyed. SwipeMenuCallback, attached to the list, turns left swipes into a
 * partial reveal of each row's menu.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ConversationsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer;

import java.util.List;

/**
 * The user's conversations, newest first, with their unread counts. A row opens the chat; a swipe
 * to the left shows its mute and delete buttons.
 */
public class ConversationsFragment extends BaseAppFragment
        implements AppStageInjectable, ConversationListPresenter.View {

    public ConversationListPresenter presenter;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public View createButton;
    /**
     * Built on the first update rather than in onViewCreated.
     */
    public ConversationsAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.chat_conversations);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.conversations_refresh);
        recyclerView = view.findViewById(R.id.conversations_list);
        emptyView = view.findViewById(R.id.conversations_empty);
        createButton = view.findViewById(R.id.conversations_create);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every view holder the adapter creates must implement SwipeMenuContainer, because the
        // callback casts each one.
        new ItemTouchHelper(new SwipeMenuCallback()).attachToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(() -> presenter.reload());
        createButton.setOnClickListener(v -> getBaseActivity().switchContent(new CreateConversationFragment()));
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        // Without this reset, the next view's first update would reuse the old adapter and never
        // set it on the new list.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onConversationsUpdated(List<Conversation> conversations, Profile me) {
        // The profile is compared by reference, so any new Profile object, even one with equal
        // content, rebuilds the adapter and its actions.
        if (adapter == null || adapter.me != me) {
            adapter = new ConversationsAdapter(me);
            adapter.setClickListener(conversation ->
                    getBaseActivity().switchContent(ChatFragment.newInstance(conversation.id())));
            adapter.setMuteAction(conversation -> presenter.switchMute(conversation));
            adapter.setDeleteAction(conversation -> presenter.delete(conversation));
            recyclerView.setAdapter(adapter);
        }
        // Every update refreshes the whole list. The empty text shows only when there are no
        // conversations.
        adapter.update(conversations);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoading(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }

    @Override
    public void onCreateAllowed(boolean allowed) {
        createButton.setVisibility(allowed ? View.VISIBLE : View.GONE);
    }

    /**
     * A swipe to the left uncovers the row's menu up to its width; the row never leaves the list.
     */
    public static class SwipeMenuCallback extends ItemTouchHelper.SimpleCallback {

        /**
         * No drag directions and only the left swipe direction, so rows cannot be reordered or
         * swiped right.
         */
        public SwipeMenuCallback() {
            super(0, ItemTouchHelper.LEFT);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Dragging is disabled, so no move is ever accepted.
            return false;
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder holder) {
            // With the largest float as the threshold, the dragged distance alone never counts as
            // a finished swipe, so the row returns when released.
            return Float.MAX_VALUE;
        }

        /**
         * Left empty because this callback never removes the row.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
        }

        /**
         * The default drawing is not called, so ItemTouchHelper does not move the row itself; the
         * container draws its menu instead, with the offset clamped to the menu width. Example:
         * with a menu 200 px wide, a dX of -350 draws at -200, while a dX of -80 draws at -80.
         */
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder holder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            SwipeMenuContainer container = (SwipeMenuContainer) holder;
            container.onDrawMenu(Math.max(dX, -container.getMenuWidth()));
        }
    }
}
