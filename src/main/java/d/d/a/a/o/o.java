package d.d.a.a.o;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
public final class o {

    /**
     * Ignores which button was pressed; every press dismisses.
     */
    public static final DialogInterface.OnClickListener b = (dialog, which) -> dialog.dismiss();
}
