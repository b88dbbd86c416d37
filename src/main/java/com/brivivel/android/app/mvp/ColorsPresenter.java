package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * Gives a screen the app's appearance colors, now and on each change.
 */
public interface ColorsPresenter {

    void attachView(View view);

    /**
     * This ends the color updates; a later attachView starts them again.
     */
    void detachView();

    interface View {
        void setColors(AppearanceSettings.Colors colors);
    }
}
