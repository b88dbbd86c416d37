/*
 * Binds event card rows in a RecyclerView built with adapter delegates. The owner passes two
 * functions: one tells whether a position of the raw item list holds a card, and one pulls the
 * EventCard out of it, so the delegate works with any list shape. Each bind fills the name and the
 * date range, and loads an icon with Picasso or falls back to a placeholder. The large variant
 * also shows the venue and the banner. A click listener set after construction gets the row's
 * adapter position.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.squareup.picasso.Picasso;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;

/**
 * Raw-typed delegate for an event's card row; the list it reads from and the way to find the card
 * in it are given by the owner. A large card also shows the banner and the venue.
 */
public class EventCardDelegate extends AdapterDelegate {

    /**
     * No locale is passed, so month names follow the device's default locale; the day has no
     * leading zero, as in "3 Jun 2025".
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("d MMM yyyy");

    public final Context context;
    public final boolean large;
    /**
     * Called with the owner's item list and a position; whatever it accepts is later bound by this
     * delegate.
     */
    public final Func2<List, Integer, Boolean> isCard;
    /**
     * Used only in onBindViewHolder, for positions that isCard has claimed.
     */
    public final Func2<List, Integer, EventCard> cardAt;
    /**
     * Checked at each bind: rows bound while it is null get no click handler until they are bound
     * again.
     */
    public Action1<Integer> clickListener;

    public EventCardDelegate(Context context, boolean large,
                             Func2<List, Integer, Boolean> isCard,
                             Func2<List, Integer, EventCard> cardAt) {
        this.context = context;
        this.large = large;
        this.isCard = isCard;
        this.cardAt = cardAt;
    }

    public void setClickListener(Action1<Integer> listener) {
        clickListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull Object items, int position) {
        // The raw cast takes whatever list the owning adapter holds.
        return isCard.call((List) items, position);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new EventCardViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_event_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Object items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        EventCard card = cardAt.call((List) items, position);
        EventCardViewHolder viewHolder = (EventCardViewHolder) holder;
        viewHolder.name.setText(card.name());
        setTextOrHide(viewHolder.date, formatDates(card));
        // Small cards pass null, so setTextOrHide hides the venue.
        setTextOrHide(viewHolder.venue, large ? card.venue() : null);
        String iconUrl = Utils.nullSafe(() -> card.icon().getURL());
        if (!TextUtils.isEmpty(iconUrl)) {
            Picasso.with(context).load(iconUrl).into(viewHolder.icon);
        } else {
            // Cancels any earlier load into this recycled view first, so a late image cannot
            // replace the placeholder.
            Picasso.with(context).cancelRequest(viewHolder.icon);
            viewHolder.icon.setImageResource(R.drawable.event_card_placeholder);
        }
        // Small cards always get null here, so their banner is hidden.
        String bannerUrl = large ? Utils.nullSafe(() -> card.banner().getURL()) : null;
        viewHolder.banner.setVisibility(TextUtils.isEmpty(bannerUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bannerUrl)) {
            Picasso.with(context).load(bannerUrl).into(viewHolder.banner);
        }
        if (clickListener == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            // The position is read at click time rather than bind time, so it reflects later
            // inserts or removals; RecyclerView gives NO_POSITION (-1) while the row is not yet
            // laid out.
            holder.itemView.setOnClickListener(v -> clickListener.call(holder.getAdapterPosition()));
        }
    }

    /**
     * Null or empty text hides the view, so the row collapses instead of leaving a blank line.
     */
    public static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * "12 Jun 2025 - 13 Jun 2025", one date for a one-day event, null without dates.
     */
    public static String formatDates(EventCard card) {
        if (card.startDate() == null) {
            return null;
        }
        String start = DATE_FORMAT.format(card.startDate());
        // An end that equals the start prints a single date; any other end, even one before the
        // start, prints a range.
        if (card.endDate() == null || card.endDate().equals(card.startDate())) {
            return start;
        }
        return start + " - " + DATE_FORMAT.format(card.endDate());
    }

    /**
     * Looks up the row's views once per inflated layout, so binds do not call findViewById again.
     */
    static class EventCardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView banner;
        public final ImageView icon;
        public final TextView name;
        public final TextView date;
        public final TextView venue;

        EventCardViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.event_card_banner);
            icon = itemView.findViewById(R.id.event_card_icon);
            name = itemView.findViewById(R.id.event_card_name);
            date = itemView.findViewById(R.id.event_card_date);
            venue = itemView.findViewById(R.id.event_card_venue);
        }
    }
}
