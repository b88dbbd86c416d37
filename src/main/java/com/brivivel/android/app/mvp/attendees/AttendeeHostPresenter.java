package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * The attendees screen around the list: its colours, the leaderboard tab and the filter button.
 */
public interface AttendeeHostPresenter {

    void attachView(View view);

    void detachView();

    void reload();

    interface View {
        void setColors(AppearanceSettings.Colors colors);

        void showLeaderboard(boolean show);

        void showFilter(boolean show);
    }
}
