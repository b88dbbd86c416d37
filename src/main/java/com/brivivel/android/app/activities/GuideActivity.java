package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;

/**
 * Main screen of a guide app (no social features): the guide dashboard, with the navigation menu.
 */
public class GuideActivity extends BaseNavigationDrawerActivity {

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public BaseAppFragment createFragment(AppStageConfig appConfig) {
        // The appearance's home type picks the dashboard: a list, or the grid of tiles.
        Appearance appearance = appConfig.data().appearance();
        // A missing appearance, or any home type other than list, gives the grid of tiles.
        if (appearance != null && appearance.homeType() == Appearance.HomeType.list) {
            return GuideDashboardListFragment.newInstance();
        }
        return new GuideDashboardFragment();
    }

    /**
     * Back to the dashboard, dropping the screens opened from it.
     */
    public void switchToStartFragment() {
        // Builds a new dashboard from the current config, so a changed home type takes effect.
        // showFragment clears the back stack.
        showFragment(createFragment(getAppConfigsProvider().getAppStageConfig()));
    }
}
