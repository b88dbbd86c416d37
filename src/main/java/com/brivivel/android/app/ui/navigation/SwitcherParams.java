/*
 * A navigation request: which ContentTypes screen to open, the Parcelable params handed to its
 * fragment, and an options Bundle, of which ContentSwitcherCompat reads OPTION_MODAL.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Where to switch: the content type, its params and the switch options.
 */
public class SwitcherParams<P extends Parcelable> {

    /**
     * A boolean option; true makes ContentSwitcherCompat open the fragment in ModalActivity
     * instead of the current activity.
     */
    public static final String OPTION_MODAL = "SwitcherParams.OPTION_MODAL";

    public final ContentTypes type;
    public final P params;
    public final Bundle options;

    public SwitcherParams(ContentTypes type, P params, Bundle options) {
        this.type = type;
        this.params = params;
        this.options = options;
    }

    public static <P extends Parcelable> SwitcherParams<P> create(ContentTypes type, P params) {
        // Supplies an empty Bundle rather than null, so options.getBoolean can be read without a
        // null check.
        return new SwitcherParams<>(type, params, new Bundle());
    }

    /**
     * The options Bundle is stored by reference, so later changes to it are visible through this
     * object.
     */
    public static <P extends Parcelable> SwitcherParams<P> create(ContentTypes type, P params, Bundle options) {
        return new SwitcherParams<>(type, params, options);
    }
}
