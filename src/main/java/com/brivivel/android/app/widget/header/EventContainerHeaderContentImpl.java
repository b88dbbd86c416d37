/*
 * Renders a header from an appearance's own colors: the background falls back from customBG to
 * color to dark gray, and every text line uses customFG or white.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.utils.ColorUtils;

/**
 * Header of an event in its own container appearance: its custom background and text colors.
 */
public class EventContainerHeaderContentImpl extends AbstractHeaderContent {

    public final Appearance appearance;

    public EventContainerHeaderContentImpl(Context context, Appearance appearance) {
        super(context);
        this.appearance = appearance;
    }

    /**
     * An empty or null string gives the fallback; any other string is parsed by
     * ColorUtils.parseColor.
     */
    public static int color(String color, int fallback) {
        return TextUtils.isEmpty(color) ? fallback : ColorUtils.parseColor(color);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Unlike EventHeaderContentImpl, this reads appearance without a null check, so it must be
        // set.
        int foreground = color(appearance.customFG(), Color.WHITE);
        LinearLayout column = createColumn(color(appearance.customBG(), color(appearance.color(), Color.DKGRAY)));
        addIcon(column, appearance.icon());
        // The headline is 20 sp and the other lines are 14 sp, all in the same foreground color.
        addLine(column, appearance.headline(), foreground, 20);
        addLine(column, appearance.subtitle(), foreground, 14);
        addLine(column, appearance.dates(), foreground, 14);
        addLine(column, appearance.location(), foreground, 14);
        return column;
    }
}
