/*
 * Builds the SwitcherParams for opening a feature or a guide item. Each model object is wrapped in
 * its matching params class, except a Feature, which is passed as its own params. Every result
 * carries an empty options Bundle, so it opens in place rather than as a modal, and can be passed
 * straight to ContentSwitcherCompat.switchContent.
 */
package com.brivivel.android.app.ui.navigation;

import android.content.Context;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;

/**
 * The switch that opens a feature or a guide item.
 */
public class NavigationParams {

    /**
     * The feature itself is the params, which matches the Feature cast that
     * ContentDispatcher.createFragment applies to FEATURE.
     */
    public static SwitcherParams<?> fromFeature(Context context, Feature feature) {
        return SwitcherParams.create(ContentTypes.FEATURE, feature);
    }

    /**
     * Null when the item has no details screen.
     */
    public static SwitcherParams<?> fromObjectItem(Object item) {
        // The instanceof checks run in this order and the first match wins. Session and Attendee
        // params also store the item's id next to the object.
        if (item instanceof Session) {
            return SwitcherParams.create(ContentTypes.SESSION, SessionParams.create((Session) item));
        } else if (item instanceof Speaker) {
            return SwitcherParams.create(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item));
        } else if (item instanceof Exhibitor) {
            return SwitcherParams.create(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item));
        } else if (item instanceof Sponsor) {
            return SwitcherParams.create(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item));
        } else if (item instanceof Place) {
            return SwitcherParams.create(ContentTypes.PLACE, PlaceParams.create((Place) item));
        } else if (item instanceof Attendee) {
            return SwitcherParams.create(ContentTypes.ATTENDEE, AttendeeParams.create((Attendee) item));
        } else if (item instanceof Feature) {
            // A Feature item opens its feature screen exactly as fromFeature would.
            return SwitcherParams.create(ContentTypes.FEATURE, (Feature) item);
        }
        // Null input also ends here because instanceof is false for null, so callers must check
        // the result before switching.
        return null;
    }
}
