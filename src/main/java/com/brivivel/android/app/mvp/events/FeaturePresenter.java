package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * Gives a list of an event's features the colors of the event.
 */
public interface FeaturePresenter {

    void attachView(View view);

    void detachView();

    interface View {
        /**
         * Called again each time the cursor emits colors.
         */
        void setColors(AppearanceSettings.Colors colors);
    }
}
