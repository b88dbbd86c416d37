/*
 * Params with an empty bundle, for screens that take no input.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public class Empty extends BundleParams {

    public Empty(Bundle bundle) {
        super(bundle);
    }

    public static Empty create() {
        return new Empty(new Bundle());
    }
}
