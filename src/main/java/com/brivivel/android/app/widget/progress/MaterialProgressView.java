package com.brivivel.android.app.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress wheel that is shown and hidden by the screens; with a progress value it shows how far
 * a load got.
 */
public class MaterialProgressView extends ProgressBar {

    public MaterialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void show(boolean indeterminate) {
        setIndeterminate(indeterminate);
        show();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Progress in percent; a value shows a determinate wheel.
     */
    public void setProgressValue(int progress) {
        // Switching to determinate first makes the value visible. Visibility is left alone, so a
        // hidden wheel stays hidden.
        setIndeterminate(false);
        setProgress(progress);
    }
}
