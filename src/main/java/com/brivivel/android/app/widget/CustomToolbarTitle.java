/*
 * Stacks a title and a subtitle vertically. Each is a single line cut with an ellipsis at the end.
 * The subtitle stays hidden until setSubtitle gives it non-empty text, so a title alone takes the
 * whole layout.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A toolbar title with an optional subtitle line below it.
 */
public class CustomToolbarTitle extends LinearLayout {

    public final TextView titleView;
    public final TextView subtitleView;

    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The single-argument setTextSize uses scaled pixels, so the size follows the user's font
        // setting.
        titleView.setTextSize(18);
        subtitleView = new TextView(context);
        subtitleView.setSingleLine(true);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Hidden at first, so an empty subtitle takes no space.
        subtitleView.setVisibility(GONE);
        addView(titleView);
        addView(subtitleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // Null and empty both hide the line, and any other text shows it.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    /**
     * Both colors are set in one call, each on its own line.
     */
    public void setTextColor(int titleColor, int subtitleColor) {
        titleView.setTextColor(titleColor);
        subtitleView.setTextColor(subtitleColor);
    }
}
