package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Collapsing toolbar used by the form screens whose title may take more than one line.
 */
public class CustomMultilineCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Adds no behaviour; both constructors only pass through, so the view can be built from code
     * or inflated from XML.
     */
    public CustomMultilineCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
