/*
 * Detail screen for a single exhibitor built on SocialDetailsFragment. onCreate takes the
 * exhibitor from ExhibitorParams. createItemData may replace it with the matching exhibitor found
 * in the app config, together with that exhibitor's feature id and type. Every Identifiable-based
 * getter casts its argument to Exhibitor but reads its value from the mExhibitor field through a
 * getExhibitor helper, so the values shown follow whichever exhibitor the field holds at that
 * moment. bindItem hides the menu button when the item's feature is absent from the config, and
 * binds bookmark and notes actions.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.DefaultDetailsTitleAnimatorImpl;

import java.util.List;

public class ExhibitorDetailsFragment extends SocialDetailsFragment implements AppStageInjectable,
        ParametrizedFragment<ExhibitorParams> {

    /**
     * Set in onCreate and possibly swapped in createItemData; every getter below dereferences it,
     * so none may run before onCreate.
     */
    public Exhibitor mExhibitor;
    /**
     * Built in onViewCreated from the exhibitor held at that moment and attached to the app bar
     * behavior.
     */
    public DefaultDetailsTitleAnimatorImpl titleAnimator;

    @Override
    public boolean isOvalImage() {
        return false;
    }

    @Override
    public String getItemType() {
        // Fixed type string that identifies this item kind to the base class.
        return "feature-item-exhibitor";
    }

    @Override
    public String getEmail(Identifiable item) {
        // The cast throws ClassCastException if a non-Exhibitor item is passed; the returned value
        // comes from mExhibitor, not from item.
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorEmail();
    }

    @Override
    public String getFacebook(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorFacebook();
    }

    @Override
    public List getDocuments(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorFiles();
    }

    @Override
    public String getDescription(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorProfile();
    }

    @Override
    public Drawable getAvatarPlaceholder(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getPlaceholderDrawable();
    }

    @Override
    public String getLinkedin(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorLinkedin();
    }

    @Override
    public String getPhone(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorPhone();
    }

    @Override
    public String getTwitter(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorTwitter();
    }

    @Override
    public String getWebsite(Identifiable item) {
        Exhibitor exhibitor = (Exhibitor) item;
        return getExhibitorWebsite();
    }


    public Drawable getPlaceholderDrawable() {
        // Uses the organization placeholder for every exhibitor regardless of the item passed.
        return getResources().getDrawable(R.drawable.placeholder_organization);
    }

    public String getExhibitorProfile() {
        return mExhibitor.profile();
    }

    public String getExhibitorWebsite() {
        return mExhibitor.website();
    }

    public String getExhibitorTwitter() {
        return mExhibitor.twitter();
    }

    public String getExhibitorPhone() {
        return mExhibitor.phone();
    }

    public String getExhibitorLinkedin() {
        return mExhibitor.linkedin();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The params must hold an ExhibitorParams; any other type fails with ClassCastException
        // here.
        mExhibitor = ((ExhibitorParams) getParams(this)).exhibitor();
    }

    public String getExhibitorEmail() {
        return mExhibitor.email();
    }

    public String getExhibitorFacebook() {
        return mExhibitor.facebook();
    }

    public List getExhibitorFiles() {
        return mExhibitor.files();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created after super.onViewCreated so that the view and appbarLayout it works with have
        // been set up first.
        titleAnimator = new DefaultDetailsTitleAnimatorImpl(view, mExhibitor,
                getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(
                appbarLayout,
                titleAnimator
        );
    }

    @Override
    public void bindItem(AppStageConfig config, Identifiable content) {
        Exhibitor item = (Exhibitor) content;
        // The base class binds first; the exhibitor-specific adjustments below come after.
        super.bindItem(config, item);

        // A null config skips the check and leaves the button visible; it is hidden only when a
        // config exists and has no feature with the item's featureId.
        if (config != null && config.data().getFeatureById(item.featureId()) == null) {
            // the item's feature is missing from the config
            mMenuFab.setVisibility(View.GONE);
        }

        // The bookmark and notes binding runs even when the button was just hidden, and its
        // subscription is kept with the fragment's other subscriptions.
        addSubscription(mGuideActionFabController.bindBookmarkAndNotesButton(item, mMenuFab, getBaseActivity()));
    }

    @Override
    public BaseDetailsFragment.ItemData<Exhibitor> createItemData(AppStageConfig config) {
        // Defaults used when no exhibitor with the same id is found in the config: the exhibitor's
        // own featureId and a fixed type.
        String featureId = mExhibitor.featureId();
        String featureType = "feature-exhibitors";

        Exhibitor foundExhibitor = null;

        // try find actual exhibitor obj
        for (ExhibitorsFeature feature : config.data().getFeaturesByClass(ExhibitorsFeature.class)) {
            for (Exhibitor e : feature.exhibitors()) {
                if (e.id().equals(mExhibitor.id())) {
                    foundExhibitor = e;
                    featureId = feature.id();
                    featureType = feature.type();
                    break;
                }
            }
            if (foundExhibitor != null) {
                break;
            }
        }

        if (foundExhibitor != null) {
            // From here on every getter reads the config's copy rather than the copy passed in the
            // params.
            mExhibitor = foundExhibitor;
        }

        // Attached maps are looked up by the exhibitor's booth number, as the floor plan matches them.
        return BaseDetailsFragment.ItemData.create(mExhibitor,
                Utils.findAttachedMaps(mExhibitor.booth(), config),
                featureId, featureType);
    }

    @Override
    public Exhibitor getItem() {
        return mExhibitor;
    }

}
