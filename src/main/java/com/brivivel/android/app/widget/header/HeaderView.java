package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header on top of a main screen; its content (event, event card or container) is set from
 * the app's appearance.
 */
public class HeaderView extends FrameLayout {

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(AbstractHeaderContent content) {
        // Old content is removed first, so setting content again swaps the header instead of
        // stacking both.
        removeAllViews();
        addView(content.createView(this));
    }
}
