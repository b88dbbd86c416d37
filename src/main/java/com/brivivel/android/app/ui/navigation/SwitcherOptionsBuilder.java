/*
 * Wraps a single Bundle of switch options; build returns that same Bundle rather than a copy, so
 * later changes through the builder show in bundles already built.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

/**
 * Builds the options of a content switch; modal() starts those of a switch that opens as a modal
 * screen.
 */
public class SwitcherOptionsBuilder {

    public final Bundle options = new Bundle();

    public static SwitcherOptionsBuilder modal() {
        SwitcherOptionsBuilder builder = new SwitcherOptionsBuilder();
        builder.options.putBoolean(SwitcherParams.OPTION_MODAL, true);
        return builder;
    }

    public Bundle build() {
        return options;
    }
}
