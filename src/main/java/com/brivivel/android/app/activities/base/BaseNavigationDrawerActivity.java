/*
 * Adds the drawer layout and NavigationFragment on top of BaseMainActivity, and sets the
 * activity's toolbar button to open the drawer. Choosing a screen from the menu closes the drawer
 * and clears the back stack. Back closes an open drawer before any other back handling.
 */
package com.brivivel.android.app.activities.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;

/**
 * Main screen with the navigation menu (NavigationFragment) in a left drawer; the toolbar's
 * navigation button opens it.
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        drawerLayout = findViewById(R.id.drawer_layout);
        setupActivityToolbar();
        // activity_drawer must contain R.id.toolbar; otherwise setupActivityToolbar leaves
        // activityToolbar null and this call fails.
        activityToolbar.setNavigationIcon(R.drawable.ic_menu);
        // On recreation the FragmentManager restores the menu fragment, so it is added only on a
        // first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_container, new NavigationFragment())
                    .commit();
        }
    }

    /**
     * AppCompat gives each new action bar's navigation button the Up action; on the activity's
     * toolbar it opens the menu again.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // Only the activity's toolbar opens the menu; a fragment's own toolbar keeps its
        // navigation action. The listener is set after super, so it replaces the one AppCompat
        // installs.
        if (toolbar == activityToolbar) {
            activityToolbar.setNavigationOnClickListener(v -> openLeftMenu());
        }
    }

    public void openLeftMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeLeftMenu() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showFragment(BaseAppFragment fragment) {
        closeLeftMenu();
        // With clearStack true, a screen picked from the menu starts a new back stack, so back
        // from it finishes the activity.
        switchContent(fragment, true);
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes back; the fragment and back stack only see the next press.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeLeftMenu();
        } else {
            super.onBackPressed();
        }
    }
}
