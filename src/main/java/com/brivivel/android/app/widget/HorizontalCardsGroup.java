/*
 * Inflates a title and a horizontal list from a layout and reads the title from the android:text
 * attribute. Events are shown through a single card delegate in a list adapter. The group starts
 * hidden. setEvents swaps in the list, refreshes the whole adapter, rebinds the click listener and
 * shows the group only when the list has entries.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import rx.functions.Action1;

/**
 * A titled, horizontally scrolled row of event cards; hidden while it has no events.
 */
public class HorizontalCardsGroup extends LinearLayout {

    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final ListDelegationAdapter<List<Event>> adapter;
    public final EventCardDelegate delegate;

    public HorizontalCardsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this layout puts the inflated children straight into it, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_cards_group, this, true);
        titleView = findViewById(R.id.cards_group_title);
        recyclerView = findViewById(R.id.cards_group_list);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        // The first lambda accepts every position, so this delegate handles all items; the second
        // gives it each event's card.
        delegate = new EventCardDelegate(context, false,
                (items, position) -> true,
                (items, position) -> ((Event) items.get(position)).card());
        adapter = new ListDelegationAdapter<>(delegate);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setEvents(List<Event> events, Action1<Event> clickListener) {
        adapter.setItems(events);
        adapter.notifyDataSetChanged();
        // The event is looked up in the adapter's items at click time, so clicks follow the list
        // most recently set.
        delegate.setClickListener(position -> clickListener.call(adapter.getItems().get(position)));
        setVisibility(events.isEmpty() ? GONE : VISIBLE);
    }
}
