/*
 * Maps a content type and its Parcelable params to a new fragment. createFragment switches on
 * ContentTypes. FEATURE goes to featureFragment, which picks a screen from the feature's runtime
 * class, or for people features from its type string, and passes the id and name either to a
 * fragment builder or through withFeatureId. Every other type gets a fragment from
 * ContentSwitcherCompat.asFragment, which stores the params under ContentSwitcherCompat.PARAMS. A
 * feature with no matching screen fails with IllegalArgumentException. No state is kept, so one
 * instance can serve any number of calls.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import android.os.Bundle;
import android.os.Parcelable;

import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.PagerFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

/**
 * Opens the content of the app's screens; one per app stage. Gives the fragment of each content
 * type; a feature's fragment gets the feature id in its "featureId" argument.
 */
public class ContentDispatcher {

    /**
     * The params are stored without any type check, so pairing a type with the wrong params class
     * is not caught here.
     */
    public BaseFragment createFragment(ContentTypes type, Parcelable params) {
        switch (type) {
            case FEATURE:
                // The cast throws ClassCastException when FEATURE arrives with params that are not
                // a Feature. Null passes the cast, and then featureFragment throws
                // NullPointerException at feature.type().
                return featureFragment((Feature) params);
            case SESSION:
                // Each remaining case passes the params unchanged to a fresh fragment of the named
                // class; ParametrizedFragment reads them back from the PARAMS argument.
                return ContentSwitcherCompat.asFragment(params, SessionFragment.class);
            case SPEAKER:
                return ContentSwitcherCompat.asFragment(params, SpeakerDetailsFragment.class);
            case EXHIBITOR:
                return ContentSwitcherCompat.asFragment(params, ExhibitorDetailsFragment.class);
            case SPONSOR:
                return ContentSwitcherCompat.asFragment(params, SponsorDetailsFragment.class);
            case PLACE:
                return ContentSwitcherCompat.asFragment(params, PlaceFragment.class);
            case ATTENDEE:
                return ContentSwitcherCompat.asFragment(params, AttendeeProfileFragment.class);
            case ATTENDEE_FILTERED_LIST:
                return ContentSwitcherCompat.asFragment(params, AttendeeFilteredListFragment.class);
            case NEWS_FEED:
                return ContentSwitcherCompat.asFragment(params, NewsDetailsFragment.class);
            case INTERACTIVE_MAP:
                return ContentSwitcherCompat.asFragment(params, InteractiveMapFragment.class);
            case CREATE_CONVERSATION:
                return ContentSwitcherCompat.asFragment(params, CreateConversationFragment.class);
            case SIGN_UP:
                return ContentSwitcherCompat.asFragment(params, SignupFragment.class);
            case ADD_EMAIL:
                return ContentSwitcherCompat.asFragment(params, AddEmailFragment.class);
            case EDIT_PROFILE:
                return ContentSwitcherCompat.asFragment(params, EditProfileFragment.class);
            // Every current ContentTypes value has a case, so this is reached only by a value
            // added to the enum without a matching case here.
            default:
                throw new IllegalArgumentException("no content for " + type);
        }
    }

    /**
     * The instanceof checks run in this order and the first match wins, so a feature class that
     * extends two of the listed types gets the earlier screen. Schedule, map, interactive map and
     * news or Twitter features go through builders given the id and name. List, web and gallery
     * features get a plain fragment with the id and name in its arguments.
     */
    public BaseFragment featureFragment(Feature feature) {
        if (feature instanceof ScheduleFeature) {
            return new SchedulePagerFragmentBuilder(feature.id(), feature.name()).build();
        } else if (feature instanceof MapFeature) {
            return new MapFeatureFragmentBuilder(feature.id(), feature.name()).build();
        } else if (feature instanceof InteractiveMapFeature) {
            return new InteractiveMapFeatureFragmentBuilder(feature.id(), feature.name()).build();
        } else if (feature instanceof NewsFeature || feature instanceof TwitterFeature) {
            // NewsFeature and TwitterFeature share one pager builder; feature.type() is the
            // argument that differs between them.
            return new PagerFragmentBuilder(feature.id(), feature.name(), feature.type()).build();
        } else if (feature instanceof SpeakersFeature) {
            return withFeatureId(new SpeakersFragment(), feature);
        } else if (feature instanceof ExhibitorsFeature) {
            return withFeatureId(new ExhibitorsFragment(), feature);
        } else if (feature instanceof SponsorsFeature) {
            return withFeatureId(new SponsorsFragment(), feature);
        } else if (feature instanceof AboutFeature) {
            return withFeatureId(new AboutListFragment(), feature);
        } else if (feature instanceof WebViewFeature) {
            return withFeatureId(new WebViewFeatureFragment(), feature);
        } else if (feature instanceof PhotoGalleryFeature) {
            return withFeatureId(new PhotoGalleryFragment(), feature);
        } else if (feature instanceof VideoGalleryFeature) {
            return withFeatureId(new VideoGalleryFragment(), feature);
        }
        // Reached only when none of the class checks matched. Here a feature is matched by its
        // type string rather than by its class.
        if ("feature-people".equals(feature.type())) {
            return withFeatureId(new AttendeesHostFragment(), feature);
        }
        // Any other feature ends here, and the message names its type.
        throw new IllegalArgumentException("no screen for feature " + feature.type());
    }

    /**
     * Replaces any existing arguments with a new Bundle that holds only featureId and featureName.
     * Use it on a fresh fragment, as every call here does, because Fragment.setArguments throws
     * once the fragment's state has been saved.
     */
    public static BaseFragment withFeatureId(BaseFragment fragment, Feature feature) {
        Bundle args = new Bundle();
        args.putString("featureId", feature.id());
        args.putString("featureName", feature.name());
        fragment.setArguments(args);
        return fragment;
    }
}
