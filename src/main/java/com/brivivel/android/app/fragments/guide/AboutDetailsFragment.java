/*
 * Shows an about section's HTML content in a WebView. The section given to newInstance is kept in
 * the arguments as a parcelable. The title is read straight from that section. onViewCreated first
 * resolves the section by id against the current config through findSection, so the text shown
 * follows the config. AboutSectionCollapsingToolbarFragment uses the same findSection lookup.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * The text of an about section, as the current config has it.
 */
public class AboutDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_SECTION = "AboutDetailsFragment.ARG_SECTION";

    @Inject public Cursor<AppConfigs.State> configCursor;

    public WebView mWebView;

    public static AboutDetailsFragment newInstance(AboutSection section) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SECTION, section);
        AboutDetailsFragment fragment = new AboutDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The section with the same id in the config's about features, else the given one.
     */
    public static AboutSection findSection(AppConfigs.State state, AboutSection section) {
        if (state != null && state.appConfig() != null) {
            // Walks the about features in the config's order and returns the first section with a
            // matching id; if two features both hold id "x", the first feature's copy wins.
            for (AboutFeature feature : state.appConfig().data().getFeaturesByClass(AboutFeature.class)) {
                // emptyIfNull lets a feature without sections be passed over instead of failing.
                for (AboutSection s : Utils.emptyIfNull(feature.sections())) {
                    // equals is called on the config section's id, so each config section needs a
                    // non-null id.
                    if (s.id().equals(section.id())) {
                        return s;
                    }
                }
            }
        }
        // With no state, no config or no matching id, the section passed in is used as it is.
        return section;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about_details;
    }

    @Override
    public String getTitle(Context context) {
        // The title comes from the argument, not from findSection, so it is the section as
        // originally passed.
        return ((AboutSection) getArguments().getParcelable(ARG_SECTION)).title();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AboutSection section = findSection(configCursor.getState(), getArguments().getParcelable(ARG_SECTION));
        // Null content is turned into an empty string before Utils.createStyledHtml wraps it.
        String content = Utils.createStyledHtml(getActivity(), section.content() == null ? "" : section.content());
        // Both the base URL and the history URL are null, and the content is declared as UTF-8
        // HTML.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
