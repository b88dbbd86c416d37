package com.brivivel.android.app.ui.navigation;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * A fragment opened with params (see ContentSwitcherCompat.asFragment); they are kept in its
 * arguments.
 */
public interface ParametrizedFragment<P extends Parcelable> {

    /**
     * Null when the fragment has no arguments or has nothing under the PARAMS key; the type P is
     * not checked here.
     */
    default P getParams(Fragment fragment) {
        return fragment.getArguments() == null ? null
                : fragment.getArguments().<P>getParcelable(ContentSwitcherCompat.PARAMS);
    }

    default P params(Fragment fragment) {
        return getParams(fragment);
    }
}
