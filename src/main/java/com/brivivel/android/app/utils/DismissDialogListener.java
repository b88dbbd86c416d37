/*
 * One shared listener; it ignores which button fired and holds no state, so any number of dialogs
 * can reuse it.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
public final class DismissDialogListener {

    public static final DialogInterface.OnClickListener INSTANCE = (dialog, which) -> dialog.dismiss();
}
