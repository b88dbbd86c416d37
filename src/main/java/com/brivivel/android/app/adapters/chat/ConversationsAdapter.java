/*
 * Shows chat conversations in a RecyclerView, one swipeable row each with title, last reply, time,
 * unread counter and icon, plus mute and delete buttons in a menu that a swipe reveals. Each bind
 * builds a ConversationHelper from the conversation and the current profile `me`, and that helper
 * supplies every displayed value. Callers fill the list through `update` and register the click,
 * mute and delete actions through the setters; each action receives the bound Conversation. The
 * ViewHolder implements SwipeMenuContainer, so the swipe code can read the row offset and menu
 * width and ask the holder to redraw the menu.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ViewHolder> {

    /**
     * Callbacks invoked with the row's conversation; each is attached at bind time only when
     * non-null, so set them before rows are bound.
     */
    public Action1<Conversation> clickListener;
    public Action1<Conversation> deleteAction;
    public Action1<Conversation> muteAction;

    /**
     * Current user's profile, passed to every ConversationHelper so per-user state such as unread
     * and muted is worked out for this user.
     */
    public final Profile me;
    public List<Conversation> items;

    public ConversationsAdapter(Profile me) {
        this.me = me;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns a read-only view of the current list, so callers can't change the adapter's data
     * through it.
     */
    public List<Conversation> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void setClickListener(Action1<Conversation> clickListener) {
        this.clickListener = clickListener;
    }

    public void setDeleteAction(Action1<Conversation> deleteAction) {
        this.deleteAction = deleteAction;
    }

    public void setMuteAction(Action1<Conversation> muteAction) {
        this.muteAction = muteAction;
    }

    /**
     * Copies the given list, so later changes to the caller's list don't reach the adapter.
     */
    public void update(List<Conversation> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_conversation, parent, false));
    }

    /**
     * Payloads are ignored and every partial update does a full rebind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Conversation conversation = items.get(position);
        ConversationHelper helper = new ConversationHelper(conversation, me);

        // Bold is used only for an unmuted conversation with unread messages; a muted conversation
        // with unread messages stays normal. The same choice picks the last-message colour below.
        int typeface = (!helper.isMuted() && helper.hasUnreadMessages()) ? Typeface.BOLD : Typeface.NORMAL;

        holder.title.setText(helper.getTitle(context));
        // Muted conversations get the muted icon at the end of the title; passing 0 clears any
        // icon left over from a recycled row.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, helper.isMuted() ? R.drawable.ic_muted : 0, 0);

        holder.lastMessage.setTypeface(null, typeface);
        holder.lastMessage.setTextColor(typeface == Typeface.BOLD ? holder.unreadMessageColor : holder.defaultMessageColor);
        Utils.setValueOrHide(helper.getLastReply(context), holder.lastMessage, false);
        holder.lastActivityDate.setText(helper.getLastReplyTime(context));
        holder.newMessagesCounter.setCounterColor(helper.getCounterColor(context));
        holder.newMessagesCounter.setCounterValue(helper.unreadMessagesCount());

        // The same placeholder is shown while the icon loads and when it fails to load; the icon
        // is resized and cropped to a dSize square.
        Drawable placeholder = helper.getConversationIconPlaceholder(context, holder.dSize);

        Picasso.with(context)
                .load(helper.getConversationIconUrl())
                .resize(holder.dSize, holder.dSize)
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(holder.icon);

        // The mute toggle mirrors the stored muted flag, and delete is offered only for
        // conversations that have messages.
        holder.menuItemMute.setChecked(conversation.muted());
        holder.menuItemDelete.setVisibility(helper.hasMessages() ? View.VISIBLE : View.GONE);

        if (clickListener != null) {
            holder.contentView.setOnClickListener(v -> clickListener.call(conversation));
        }
        if (muteAction != null) {
            holder.menuItemMute.setOnClickListener(v -> muteAction.call(conversation));
        }
        if (deleteAction != null) {
            holder.menuItemDelete.setOnClickListener(v -> deleteAction.call(conversation));
        }
    }

    /**
     * Row holder whose views are bound by ButterKnife in the constructor; the colours and dSize
     * are read during binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements SwipeMenuContainer {
        public TextView title;
        public TextView lastMessage;
        public TextView lastActivityDate;
        public ImageView icon;
        public CounterFrameLayout newMessagesCounter;
        public View contentView;
        public View menuView;

        public ToggleImageButton menuItemMute;
        public ImageButton menuItemDelete;

        public int defaultMessageColor;
        public int unreadMessageColor;

        public int dSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public float getCurrentTranslation() {
            return contentView.getTranslationX();
        }

        @Override
        public float getMenuWidth() {
            return menuView.getWidth();
        }

        /**
         * Moves the content by translationX and slides the menu at half that rate from the side it
         * is revealed on. With a menu width of 200, translationX -100 puts menuView at (200-100)/2
         * = 50 and the mute button at (200-100+1)/2 = 50.5. At -300, menuView goes to -50, while
         * Math.max clamps the mute button to 0.5. A translationX of 0 takes the else branch and
         * puts menuView at -100.
         */
        @Override
        public void onDrawMenu(float translationX) {
            // Returns early when contentView has not been bound yet.
            if (contentView == null) {
                return;
            }
            float maxMenuWidth = getMenuWidth();
            contentView.setTranslationX(translationX);
            if (translationX < 0) {
                menuView.setTranslationX((maxMenuWidth + translationX) / 2);
                menuItemMute.setTranslationX((maxMenuWidth + Math.max(-maxMenuWidth, translationX) + 1) / 2);
            } else {
                menuView.setTranslationX((translationX - maxMenuWidth) / 2);
                menuItemMute.setTranslationX((Math.min(maxMenuWidth, translationX) - maxMenuWidth - 1) / 2);
            }
        }
    }
}
