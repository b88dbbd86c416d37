/*
 * Shows an about section under a collapsing toolbar and embeds AboutDetailsFragment as a child for
 * the section's text. The section comes from the arguments, but getSection resolves it against the
 * current config through AboutDetailsFragment.findSection on every call, so the title and the
 * child follow the config. The toolbar's colours follow the app colours cursor while the view
 * exists. The child fragment is added only on first creation.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * An about section under a collapsing toolbar in the event's colours; the section's text is an
 * AboutDetailsFragment below it.
 */
public class AboutSectionCollapsingToolbarFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_SECTION = "AboutSectionCollapsingToolbarFragment.ARG_SECTION";

    /**
     * Read on every getSection call; the section in the arguments is the fallback when the config
     * has no match.
     */
    @Inject public Cursor<AppConfigs.State> configCursor;
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;

    public static AboutSectionCollapsingToolbarFragment newInstance(AboutSection section) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SECTION, section);
        AboutSectionCollapsingToolbarFragment fragment = new AboutSectionCollapsingToolbarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about_section;
    }

    /**
     * The section is looked up again on each call, so two calls can return different sections if
     * the config state changes in between.
     */
    public AboutSection getSection() {
        return AboutDetailsFragment.findSection(configCursor.getState(), getArguments().getParcelable(ARG_SECTION));
    }

    @Override
    public String getTitle(Context context) {
        return getSection().title();
    }

    @Override
    public boolean hideSystemToolbar() {
        // The layout supplies its own toolbar, whose navigation is wired in onViewCreated.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        collapsingToolbar.setTitle(getSection().title());
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The colours are applied again on each value from the colours cursor. The subscription is
        // handed to unsubscribeOnDestroyView so it ends along with the view.
        unsubscribeOnDestroyView(RxUtils.asObservable(appColorsCursor).subscribe(colors -> {
            collapsingToolbar.setContentScrimColor(colors.background());
            collapsingToolbar.setBackgroundColor(colors.background());
            collapsingToolbar.setCollapsedTitleTextColor(colors.foreground());
            collapsingToolbar.setExpandedTitleColor(colors.foreground());
        }));
        // On recreation the child fragment manager restores the earlier AboutDetailsFragment, so
        // the replace happens only on first creation.
        if (savedInstanceState == null) {
            // The child receives the section already resolved here, and looks it up by id again in
            // its own onViewCreated.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.about_content, AboutDetailsFragment.newInstance(getSection()))
                    .commit();
        }
    }
}
