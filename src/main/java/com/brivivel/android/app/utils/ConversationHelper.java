/*
 * Derives what a chat list row shows for one conversation as the signed-in profile sees it: the
 * title, the last message text and its relative time, the unread count and its color, and an icon
 * or placeholder. isMe decides which participants count as others, and both the title and the icon
 * URL build on others(). The reply text and time build on lastMessage().
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Profile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What a conversation row shows: title, last reply, unread count, icon, as seen by the user.
 */
public class ConversationHelper {

    /**
     * Id of a conversation's push notification; its tag is the conversation id.
     */
    public static final int NOTIFICATION_ID = 2;

    public final Conversation conversation;
    public final Profile me;

    public ConversationHelper(Conversation conversation, Profile me) {
        this.conversation = conversation;
        this.me = me;
    }

    /**
     * An attendee id is the profile id, or the profile id after the event prefix ("event@profile").
     */
    public static boolean isMe(String attendeeId, Profile me) {
        // A null id or a null profile never counts as me; with profile id "42", both "42" and
        // "ev1@42" match.
        return me != null && attendeeId != null
                && (attendeeId.equals(me.id()) || attendeeId.endsWith("@" + me.id()));
    }

    public static String participantName(ChatParticipant participant) {
        // A set display name wins; otherwise first and last names are joined with nulls as empty,
        // so a last name alone gives just that name.
        if (!TextUtils.isEmpty(participant.name())) {
            return participant.name();
        }
        String first = participant.firstName() != null ? participant.firstName() : "";
        String last = participant.lastName() != null ? participant.lastName() : "";
        return (first + " " + last).trim();
    }

    /**
     * The other participants who have not left.
     */
    public List<ChatParticipant> others() {
        List<ChatParticipant> others = new ArrayList<>();
        for (ChatParticipant participant : conversation.participants()) {
            // Order follows the conversation's participant list, and participants who left are
            // dropped.
            if (!participant.left() && !isMe(participant.id(), me)) {
                others.add(participant);
            }
        }
        return others;
    }

    public boolean isMuted() {
        return conversation.muted();
    }

    public int unreadMessagesCount() {
        return conversation.unread();
    }

    public boolean hasUnreadMessages() {
        return conversation.unread() > 0;
    }

    public boolean hasMessages() {
        return lastMessage() != null;
    }

    public Message lastMessage() {
        List<Message> messages = conversation.messages();
        // The last element of the list is taken; a null or empty list gives null, which makes
        // hasMessages false.
        return messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * The conversation's own title, else the names of the other participants.
     */
    public String getTitle(Context context) {
        if (conversation.description() != null && !TextUtils.isEmpty(conversation.description().title())) {
            return conversation.description().title();
        }
        List<String> names = new ArrayList<>();
        for (ChatParticipant participant : others()) {
            names.add(participantName(participant));
        }
        // When no other participant remains, because all have left or only me is present, the
        // untitled string shows; otherwise names are joined with commas in participant order.
        return names.isEmpty() ? context.getString(R.string.conversation_untitled) : TextUtils.join(", ", names);
    }

    public String getLastReply(Context context) {
        Message message = lastMessage();
        if (message == null) {
            return null;
        }
        if (message.deleted()) {
            return context.getString(R.string.chat_message_removed);
        }
        return message.content().text();
    }

    public String getLastReplyTime(Context context) {
        Message message = lastMessage();
        // Falls back from the last message's time to the update time and then to the creation
        // time; the result must not be null, since getTime is called on it.
        Date date = message != null ? message.createdAt()
                : conversation.updatedAt() != null ? conversation.updatedAt() : conversation.createdAt();
        // The time is relative to now with minute resolution, for example "5 minutes ago".
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public int getCounterColor(Context context) {
        return ContextCompat.getColor(context, isMuted() ? R.color.chat_counter_muted : R.color.chat_counter);
    }

    /**
     * The conversation's picture, else the picture of the one other participant of a private one.
     */
    public String getConversationIconUrl() {
        if (conversation.description() != null && !TextUtils.isEmpty(conversation.description().picture())) {
            return conversation.description().picture();
        }
        List<ChatParticipant> others = others();
        // Only a chat with exactly one remaining other participant borrows that person's icon; a
        // group without its own picture gives null.
        return others.size() == 1 && !TextUtils.isEmpty(others.get(0).icon()) ? others.get(0).icon() : null;
    }

    public Drawable getConversationIconPlaceholder(Context context, int size) {
        // A new oval is built on each call, sized size by size so the view has a size before the
        // picture loads.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ContextCompat.getColor(context, R.color.chat_icon_placeholder));
        drawable.setSize(size, size);
        return drawable;
    }
}
