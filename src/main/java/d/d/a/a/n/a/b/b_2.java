package d.d.a.a.n.a.b;

import android.os.Bundle;

import com.brivivel.android.app.ui.navigation.SwitcherParams;

/**
 * Builds the options of a content switch; c() starts those of a switch that opens as a modal
 * screen.
 */
public class b_2 {

    public final Bundle options = new Bundle();

    public static b_2 c() {
        b_2 builder = new b_2();
        // Only the modal flag is set; a builder made with new b_2() starts with an empty bundle.
        builder.options.putBoolean(SwitcherParams.OPTION_MODAL, true);
        return builder;
    }

    public Bundle build() {
        // Returns the builder's own bundle, so later changes to options also show in it.
        return options;
    }
}
