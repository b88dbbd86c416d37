/*
 * Fills a header from an appearance in the app-wide colors: the headline in the text color at 20
 * sp, and the subtitle, dates and location in the subtitle color at 14 sp.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * Header of an event (or a single-event app): its icon, headline, subtitle, dates and location in
 * the app's colors.
 */
public class EventHeaderContentImpl extends AbstractHeaderContent {

    public final Appearance appearance;
    public final AppearanceSettings.Colors colors;

    public EventHeaderContentImpl(Context context, Appearance appearance, AppearanceSettings.Colors colors) {
        super(context);
        this.appearance = appearance;
        this.colors = colors;
    }

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout column = createColumn(colors.background());
        // A null appearance still yields the padded background column, with no icon and no text.
        if (appearance != null) {
            addIcon(column, appearance.icon());
            // addLine skips empty fields, so whichever text comes first after the icon is the bold
            // one.
            addLine(column, appearance.headline(), colors.text(), 20);
            addLine(column, appearance.subtitle(), colors.subtitle(), 14);
            addLine(column, appearance.dates(), colors.subtitle(), 14);
            addLine(column, appearance.location(), colors.subtitle(), 14);
        }
        return column;
    }
}
