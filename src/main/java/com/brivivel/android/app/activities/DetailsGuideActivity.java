package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows the details screen of one guide item.
 */
public class DetailsGuideActivity extends SingleActivity {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
