/*
 * Shows the details screen for a single sponsor on top of the shared social details screen. The
 * sponsor comes from the fragment params in onCreate and is later swapped for the matching entry
 * in the app config when createItemData finds one. Every getter that reads mSponsor therefore sees
 * whichever copy is current. The overridden hooks feed sponsor fields, a non-oval image, no rating
 * and an organization placeholder to the base class. bindSponsor adds the bookmark-and-notes menu
 * button and hides it when the sponsor's feature is absent from the config.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.DefaultDetailsTitleAnimatorImpl;

import base.core.android.app.fragments.guide.DetailsItemData;

import java.util.List;

public class SponsorDetailsFragment extends SocialDetailsFragment
        implements AppStageInjectable, ParametrizedFragment<SponsorParams> {

    /**
     * Starts as the sponsor passed in params and may be replaced by the config copy in
     * createItemData; most content getters read this field rather than their argument.
     */
    public Sponsor mSponsor;

    public DefaultDetailsTitleAnimatorImpl titleAnimator;

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the sponsor from the fragment params; onViewCreated and every getter depend on it
        // being set here, before the sponsored posts check that super.onCreate starts.
        mSponsor = ((SponsorParams) getParams(this)).sponsor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built after super.onViewCreated returns; the animator gets the root view, the current
        // sponsor and the screen title, and is then installed on appbarLayout.
        titleAnimator = new DefaultDetailsTitleAnimatorImpl(view,
                mSponsor, getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);
    }

    @Override
    public boolean isOvalImage() {
        return false;
    }

    @Override
    public boolean canShowRating() {
        return false;
    }

    @Override
    public Drawable getAvatarPlaceholder(Identifiable content) {
        // The content argument is ignored here and in most getters below, which read mSponsor;
        // getWebsite alone reads the argument.
        return getPlaceholderDrawable();
    }

    @Override
    public String getEmail(Identifiable content) {
        return getSponsorEmail();
    }

    @Override
    public String getPhone(Identifiable content) {
        return getSponsorPhone();
    }

    @Override
    public String getWebsite(Identifiable content) {
        // Casts the argument to Sponsor, so passing any other Identifiable throws a
        // ClassCastException.
        return getSponsorWebsite((Sponsor) content);
    }

    @Override
    public String getFacebook(Identifiable content) {
        return getSponsorFacebook();
    }

    @Override
    public String getTwitter(Identifiable content) {
        return getSponsorTwitter();
    }

    @Override
    public String getLinkedin(Identifiable content) {
        return getSponsorLinkedin();
    }

    @Override
    public String getDescription(Identifiable content) {
        return getSponsorProfile();
    }

    @Override
    public List getDocuments(Identifiable content) {
        return getSponsorFiles();
    }

    @Override
    public Sponsor getItem() {
        return mSponsor;
    }

    @Override
    public void bindItem(AppStageConfig appStageConfig, Identifiable sponsor) {
        // The same cast applies here, so the base class must hand in a Sponsor.
        bindSponsor(appStageConfig, (Sponsor) sponsor);
    }

    @Override
    public BaseDetailsFragment.ItemData<Sponsor> createItemData(AppStageConfig appStageConfig) {
        // Defaults used when no sponsors feature in the config lists this sponsor: the sponsor's
        // own featureId and the fixed type "feature-sponsors".
        String featureId = mSponsor.featureId();
        String featureType = "feature-sponsors";
        Sponsor full = null;
        // Scans every sponsors feature and stops at the first sponsor with a matching id. For
        // example, with params sponsor "s1" and features "f1" holding "s2" and "f2" holding "s1",
        // full becomes f2's "s1", featureId becomes "f2" and featureType becomes f2's type.
        for (SponsorsFeature sponsorsFeature : appStageConfig.data().getFeaturesByClass(SponsorsFeature.class)) {
            boolean found = false;
            for (Sponsor sponsor : sponsorsFeature.sponsors()) {
                if (sponsor.id().equals(mSponsor.id())) {
                    found = true;
                    full = sponsor;
                    featureId = sponsorsFeature.id(); // there can be more than one sponsor feature in the app
                    featureType = sponsorsFeature.type();
                    break;
                }
            }
            if (found) {
                // The flag lets the outer loop stop too, since the inner break only leaves the
                // sponsor loop.
                break;
            }
        }
        if (full != null) {
            // Replacing the field means later calls to the getters that read mSponsor return the
            // config copy instead of the params copy.
            mSponsor = full;
        }
        Sponsor sponsor = mSponsor;
        // Maps attached to the sponsor are looked up by its id in the same config.
        List maps = Utils.findAttachedMaps(sponsor.id(), appStageConfig);
        return new DetailsItemData<>(sponsor, maps, featureId, featureType);
    }

    @Override
    public String getItemType() {
        return "feature-item-sponsor";
    }

    public void bindSponsor(AppStageConfig config, Sponsor sponsor) {
        // Base binding runs first, so the hide below comes after anything the base class does to
        // the menu button.
        super.bindItem(config, sponsor);

        //  hide the menu button if the sponsor's feature is not in the config
        if (config != null && config.data().getFeatureById(sponsor.featureId()) == null) {
            mMenuFab.setVisibility(View.GONE);
        }

        // The bookmark-and-notes binding runs even when the button was just hidden, and its
        // returned value is passed to unsubscribeOnDestroyView.
        unsubscribeOnDestroyView(mGuideActionFabController.bindBookmarkAndNotesButton(sponsor, mMenuFab, getBaseActivity()));
    }

    public String getSponsorEmail() {
        return mSponsor.email();
    }

    public String getSponsorProfile() {
        return mSponsor.profile();
    }

    public Drawable getPlaceholderDrawable() {
        return getResources().getDrawable(R.drawable.placeholder_organization);
    }

    public String getSponsorPhone() {
        return mSponsor.phone();
    }

    public String getSponsorWebsite(Sponsor content) {
        // Reads from the given sponsor, not mSponsor, so the result follows whatever item the
        // caller passes.
        return content.website();
    }

    public String getSponsorFacebook() {
        return mSponsor.facebook();
    }

    public String getSponsorTwitter() {
        return mSponsor.twitter();
    }

    public String getSponsorLinkedin() {
        return mSponsor.linkedin();
    }

    public List getSponsorFiles() {
        return mSponsor.files();
    }
}
