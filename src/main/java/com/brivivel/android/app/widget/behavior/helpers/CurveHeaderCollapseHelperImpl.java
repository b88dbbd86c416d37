/*
 * Takes the fragment's view once at construction, colours the app bar and collapsing toolbar, and
 * registers itself as the app bar's offset listener. On each offset it turns the vertical offset
 * into a collapsed fraction and passes it, with the root view, to every added helper in the order
 * added. onDestroy unregisters the listener and drops the helpers.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours a fragment's curved collapsing header (R.id.appbar, R.id.collapsing_toolbar) and passes
 * the collapsed fraction to the added helpers while the app bar moves.
 */
public class CurveHeaderCollapseHelperImpl implements AppBarLayout.OnOffsetChangedListener {

    public final View root;
    public final AppBarLayout appBarLayout;
    public final List<ViewCollapseHelper> helpers = new ArrayList<>();

    /**
     * colorTitles also colours the collapsing toolbar's titles with the foreground colour.
     */
    public CurveHeaderCollapseHelperImpl(Fragment fragment, AppearanceSettings.Colors colors, boolean colorTitles) {
        // getView returns null until the fragment's view exists, so construction must come after
        // the view is created.
        root = fragment.getView();
        appBarLayout = (AppBarLayout) root.findViewById(R.id.appbar);
        CustomCollapsingToolbarLayout toolbarLayout = (CustomCollapsingToolbarLayout) root.findViewById(R.id.collapsing_toolbar);
        // The content scrim uses the app bar's background colour, so the collapsed toolbar matches
        // the bar.
        toolbarLayout.setContentScrimColor(colors.background());
        appBarLayout.setBackgroundColor(colors.background());
        if (colorTitles) {
            toolbarLayout.setExpandedTitleColor(colors.foreground());
            toolbarLayout.setCollapsedTitleTextColor(colors.foreground());
        }
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public void addViewCollapseHelper(ViewCollapseHelper helper) {
        helpers.add(helper);
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int range = layout.getTotalScrollRange();
        // Offset 0 gives 0; offset −150 with a range of 300 gives 0.5; offset −300 gives 1. A
        // range of 0 counts as fully collapsed.
        float fraction = range == 0 ? 1f : -verticalOffset / (float) range;
        for (ViewCollapseHelper helper : helpers) {
            helper.onCollapse(root, fraction);
        }
    }

    public void onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(this);
        helpers.clear();
    }
}
