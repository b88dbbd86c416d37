/*
 * Binds Session items into rows in one of three layouts: schedule, attached and day. The factories
 * choose the layout and whether the bookmark button is shown. A full bind fills the title, track
 * colors, times, location, a now indicator and a click handler. A bind that carries any payload
 * refreshes only the bookmark button. Bookmark toggling is handed to the optional
 * SessionReminderController, together with a callback that reports the row position to
 * itemsChangesListener. Both must be non-null for the button to be wired.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

import rx.functions.Action1;

public class SessionDelegate extends BaseGuideDelegate<Session, SessionDelegate.SessionViewHolder> {

    public final int layoutRes;
    public final Context context;
    /**
     * False makes the button INVISIBLE, so it still takes up its space in the layout.
     */
    public final boolean showBookmark;
    /**
     * Forwarded unchanged to the reminder controller's bindBookmarkButton.
     */
    public final boolean withoutConfirmation;
    /**
     * Receives the row position after a bookmark change. It is read at each bind, so setting it
     * later reaches a row only when that row is bound again.
     */
    public Action1<Integer> itemsChangesListener;
    @Nullable
    public final SessionReminderController reminderController;

    /**
     * No controller and showBookmark false: the bookmark button is invisible and is never wired.
     */
    public static SessionDelegate scheduleSession(Context context) {
        return scheduleSession(context, null, false, false);
    }

    public static SessionDelegate scheduleSession(Context context, @Nullable SessionReminderController reminderController,
                                                  boolean showBookmark,
                                                  boolean withoutConfirmation) {
        return new SessionDelegate(R.layout.adapter_item_session_schedule, context, reminderController, showBookmark, withoutConfirmation);
    }

    /**
     * Same settings as daySession except for the layout: the bookmark is shown and
     * withoutConfirmation is false.
     */
    public static SessionDelegate attachedSession(Context context, SessionReminderController reminderController) {
        return new SessionDelegate(R.layout.adapter_item_session_attached, context, reminderController, true, false);
    }

    public static SessionDelegate daySession(Context context, SessionReminderController reminderController) {
        return new SessionDelegate(R.layout.adapter_item_session, context, reminderController, true, false);
    }

    public SessionDelegate(int layoutRes, Context context, @Nullable SessionReminderController reminderController,
                            boolean showBookmark,
                            boolean withoutConfirmation) {
        super(Session.class);
        this.layoutRes = layoutRes;
        this.context = context;
        this.reminderController = reminderController;
        this.showBookmark = showBookmark;
        this.withoutConfirmation = withoutConfirmation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createSessionViewHolder(parent);
    }

    @Override
    public void bindWithPayloads(SessionViewHolder holder, Session session, int position, List<Object> payloads) {
        // Any non-empty payload list is treated as a bookmark-only update, whatever it contains.
        // For example, notifyItemChanged(pos, anything) skips rebinding the text and times.
        if (!payloads.isEmpty()) updateBookmark(holder, session, position, itemsChangesListener);
        else bindItem(holder, session, position);
    }

    @Override
    public void bindItem(SessionViewHolder holder, Session session, int position) {
        bindSessionViewHolder(holder, session, position, itemsChangesListener);
    }

    private void updateBookmark(SessionViewHolder holder,
                                Session session,
                                int position,
                                Action1<Integer> onBookmarkStateChangedCallback) {
        // Visibility is set on every bind, even when the button is not wired below.
        holder.favoriteButton.setVisibility(showBookmark ? View.VISIBLE : View.INVISIBLE);
        if (onBookmarkStateChangedCallback != null && reminderController != null) {
            // The callback reports the position this row had at bind time, captured in the lambda.
            reminderController.bindBookmarkButton(session, holder.favoriteButton,
                    () -> onBookmarkStateChangedCallback.call(position),
                    withoutConfirmation);
        }
    }

    public void bindSessionViewHolder(SessionViewHolder holder,
                                      Session session,
                                      int position,
                                      Action1<Integer> onBookmarkStateChangedCallback) {
        Utils.setValueOrHide(session.title(), holder.titleTextView, false);

        // Track colors are set only when the session's settings report multiple tracks.
        if (session.settings().multiTracks()) {
            int[] tracksColors = Utils.getSessionTracksColors(context, session);
            // sessions without track colors get a single fallback color
            holder.tracksView.setTrackColors(tracksColors.length > 0 ? tracksColors : new int[]{1723909581});
        }

        String startTime = TimeUtils.formatLocalTime(context, session.startTime());
        String endTime = TimeUtils.formatLocalTime(context, session.endTime());

        // Layouts with separate time views put the times there and the location in the
        // description. Other layouts put everything into the description.
        if (holder.startTimeView != null && holder.endTimeView != null) {
            holder.startTimeView.setText(startTime);
            holder.endTimeView.setText(endTime);
            Utils.setValueOrHide(session.location(), holder.descriptionTextView, false);
        } else {
            // Example: start "10:00", end "11:00" and location "Hall A" give "10:00 - 11:00, Hall
            // A". A null or empty location gives "10:00 - 11:00".
            String description = TextUtils.isEmpty(session.location()) ?
                    String.format("%s - %s", startTime, endTime) :
                    String.format("%s - %s, %s", startTime, endTime, session.location());
            holder.descriptionTextView.setText(description);
        }

        if (holder.mSessionNowView != null) {
            // The interval is passed with the zone from the session's settings.
            holder.mSessionNowView.setInterval(session.startTime(), session.endTime(), session.settings().zoneId());
        }

        // The row click is wired only when the base class's clickListener is set, and it passes
        // the whole Session.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.call(session));
        }

        // The bookmark is bound last through the same method as the payload-only update, so full
        // and partial binds leave the button in the same state.
        updateBookmark(holder, session, position, onBookmarkStateChangedCallback);
    }

    public static class SessionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TextView descriptionTextView;

        public TracksStrokesView tracksView;

        public ImageView favoriteButton;

        /**
         * Null in layouts without a start time view; the two time views are only used together.
         */
        @Nullable
        public TextView startTimeView;

        @Nullable
        public TextView endTimeView;

        @Nullable
        public SessionNowView mSessionNowView;

        public SessionViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields, leaving the @Nullable ones null when the layout
            // lacks them.
            ButterKnife.bind(this, itemView);
        }
    }

    public SessionViewHolder createSessionViewHolder(@NonNull ViewGroup parent) {
        // Inflates the layout chosen by the factory, using the delegate's context.
        return new SessionViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    public void setItemsChangesListener(Action1<Integer> onBookmarkStateChangedCallback) {
        this.itemsChangesListener = onBookmarkStateChangedCallback;
    }
}
