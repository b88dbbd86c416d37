package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.EventCard;

/**
 * Header of an event of a multi-event app that has no appearance of its own: its card's icon,
 * name and venue.
 */
public class EventCardHeaderContentImpl extends AbstractHeaderContent {

    public final EventCard card;
    public final AppearanceSettings.Colors colors;

    public EventCardHeaderContentImpl(Context context, EventCard card, AppearanceSettings.Colors colors) {
        super(context);
        this.card = card;
        this.colors = colors;
    }

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout column = createColumn(colors.background());
        // A null card gives an empty column in the background colour.
        if (card != null) {
            addIcon(column, card.icon());
            // The name is 20 sp and bold as the first line; if it is empty, the venue becomes the
            // bold line.
            addLine(column, card.name(), colors.text(), 20);
            addLine(column, card.venue(), colors.subtitle(), 14);
        }
        return column;
    }
}
