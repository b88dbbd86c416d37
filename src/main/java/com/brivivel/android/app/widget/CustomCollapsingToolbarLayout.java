package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Collapsing toolbar of the app's curved headers; the screens adjust its expanded title margins.
 */
public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Only the XML-inflation constructor exists; the layout cannot be built in code from a context
     * alone.
     */
    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
