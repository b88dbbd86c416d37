package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * Gives the navigation menu the features of the current app stage.
 */
public interface MenuNavigationPresenter {

    void attachView(View view);

    void detachView();

    interface View {
        /**
         * An empty list while the stage config holds no data.
         */
        void showFeatures(List<Feature> features);
    }
}
