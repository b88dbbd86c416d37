package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows the details screen of one item of a social app's event.
 */
public class DetailsActivity extends SingleActivity {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
