package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Main screen of a social app: the event's timeline, with the navigation menu.
 */
public class MainActivity extends BaseNavigationDrawerActivity {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public BaseAppFragment createFragment(AppStageConfig appConfig) {
        // A multi-event app starts on its events home; an event starts on its timeline.
        if (!mAppMetadataHelper.isSingle() && appConfig.data() instanceof AppConfigDetails) {
            return new EventsHomeFragment();
        }
        return TimeLineFragment.newInstance(this);
    }
}
