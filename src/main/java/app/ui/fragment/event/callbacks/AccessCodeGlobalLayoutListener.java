package app.ui.fragment.event.callbacks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Hides the need-help button while the soft keyboard takes a quarter or more of the screen, so
 * the field and the submit button keep the room.
 */
public class AccessCodeGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AccessCodeFragment fragment;
    public final View view;

    public AccessCodeGlobalLayoutListener(AccessCodeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Runs only while the views are bound.
        if (fragment.needHelpIV == null) {
            return;
        }
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int screenHeight = view.getRootView().getHeight();
        // Strictly more than a quarter. For example, a 2000 px root with a 1400 px visible frame
        // leaves 600 > 500, so the keyboard counts as shown.
        boolean keyboardShown = screenHeight - visible.height() > screenHeight / 4;
        fragment.needHelpIV.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
    }
}
