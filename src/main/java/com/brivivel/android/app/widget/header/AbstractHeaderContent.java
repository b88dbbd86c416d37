/*
 * Builds header views piece by piece: createColumn makes the padded, colored vertical container,
 * and subclasses then call addIcon and addLine in display order from their createView. The bold
 * rule in addLine depends on that order, because it looks at the child added just before.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * What a HeaderView shows: an icon and lines of text on a background color.
 */
public abstract class AbstractHeaderContent {

    public final Context context;

    public AbstractHeaderContent(Context context) {
        this.context = context;
    }

    /**
     * HeaderView.setContent calls this and adds the returned view as its only child.
     */
    public abstract View createView(ViewGroup parent);

    public LinearLayout createColumn(int background) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Sizes are given in dp and converted, so the 16 dp padding and the 56 dp icon scale with
        // screen density.
        int padding = Utils.dipToPixels(context, 16);
        column.setPadding(padding, padding, padding, padding);
        column.setBackgroundColor(background);
        return column;
    }

    public void addIcon(LinearLayout column, Image image) {
        // A null image or an empty URL adds no view, so the next line counts as the first and
        // turns bold.
        if (image != null && !TextUtils.isEmpty(image.getURL())) {
            ImageView icon = new ImageView(context);
            int size = Utils.dipToPixels(context, 56);
            column.addView(icon, new LinearLayout.LayoutParams(size, size));
            Picasso.with(context).load(image.getURL()).resize(size, size).centerInside().into(icon);
        }
    }

    /**
     * Adds the text as a line (nothing for empty text); the first line is bold.
     */
    public void addLine(LinearLayout column, String text, int color, float size) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView line = new TextView(context);
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(size);
        // Example: icon, headline and subtitle make the headline bold; with an empty headline the
        // subtitle follows the icon and is bold instead.
        if (column.getChildCount() == 0 || column.getChildAt(column.getChildCount() - 1) instanceof ImageView) {
            line.setTypeface(Typeface.DEFAULT_BOLD);
        }
        column.addView(line);
    }
}
