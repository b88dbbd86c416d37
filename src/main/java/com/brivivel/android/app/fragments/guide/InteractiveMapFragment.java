/*
 * Builds the map screen in onViewCreated: it adds the map child once, keeps the latest app-stage
 * config from a subscription, and inflates one tappable row per booth into mBoothsLayout. The map
 * and the fixed booth id come from the fragment's params in onCreate, which must run before
 * onViewCreated and getTitle use them. A tap goes to onBoothClick, which needs the parent fragment
 * to be an ItemsProvider and uses the config for the exhibitor lookup. It then reports the tap and
 * switches content according to the item's type.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * One map of an interactive-map feature: the zoomable map image (an ExhibitMapQueryFragment) and
 * its booths with their number, name and colour. Tapping a booth opens the guide item placed there:
 * the item whose id is the booth's, or the exhibitor whose booth is the booth's number.
 * Opened fixed on an item, the map shows only that item's booth.
 */
public class InteractiveMapFragment extends BaseAppFragment implements
        ParametrizedFragment<InteractiveMapParams>,
        AppStageInjectable {

    /**
     * Resolves the ids of the items placed on a map (speakers, sponsors, sessions, exhibitors).
     */
    public interface ItemsProvider {
        /**
         * Receives the booth's own id first, then the ids of exhibitors registered at its number;
         * onBoothClick opens element 0 of the returned list and stops when the list is empty.
         */
        List<Parcelable> getItemsById(List<String> idList);
    }

    @Inject
    public KeenHelper mKeenHelper;

    /**
     * Set in onCreate from the params; getTitle falls back to an empty string while it is still
     * null.
     */
    public InteractiveMap mMap;
    /**
     * Latest config from appStageConfigUpdates. It is null until the first update arrives, and
     * until then onBoothClick skips the exhibitor lookup.
     */
    public AppStageConfig mConfig;
    /**
     * Null shows every booth; otherwise only the booth whose id equals this value gets a row.
     */
    public String mFixedBoothId;

    public LinearLayout mBoothsLayout;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_interactive_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InteractiveMapParams params = (InteractiveMapParams) getParams(this);
        mMap = params.map();
        mFixedBoothId = params.boothId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBoothsLayout = (LinearLayout) view.findViewById(R.id.booths_layout);

        // After a restore the fragment manager brings back the map child itself.
        if (savedInstanceState == null) {
            ExhibitMapQueryFragment mapFragment = new ExhibitMapQueryFragment();
            mapFragment.setArguments(mMap.getArgs());
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.map_container, mapFragment)
                    .commit();
        }

        // Each update replaces mConfig, so booth taps read the newest config received.
        addSubscription(getBaseActivity().getAppConfigsProvider().appStageConfigUpdates()
                .subscribe(config -> mConfig = config));

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A map without booths yields no rows instead of a NullPointerException in the loop.
        List<Booth> booths = mMap.booths() == null ? Collections.<Booth>emptyList() : mMap.booths();
        for (final Booth booth : booths) {
            if (mFixedBoothId != null && !mFixedBoothId.equals(booth.id())) {
                continue;
            }
            // Inflated against the container for its layout params but with attachToRoot false,
            // since addView below attaches the row.
            View row = inflater.inflate(R.layout.adapter_item_interactive_map_location, mBoothsLayout, false);
            ((TextView) row.findViewById(R.id.booth_name_text_view)).setText(booth.name());
            ((TextView) row.findViewById(R.id.booth_number)).setText(booth.number());
            ImageView pin = (ImageView) row.findViewById(R.id.map_icon_pin);
            // mutate() gives this pin its own drawable state, so tinting it with one booth's
            // colour does not recolour other pins that load the same resource.
            pin.setImageDrawable(DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_map_pin).mutate()));
            DrawableCompat.setTint(pin.getDrawable(), booth.color());
            row.setOnClickListener(v -> onBoothClick(booth));
            mBoothsLayout.addView(row);
        }
    }

    /**
     * Opens the first item at the booth; a booth with no known item does nothing.
     */
    private void onBoothClick(Booth booth) {
        Fragment parent = getParentFragment();
        if (!(parent instanceof ItemsProvider)) {
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(booth.id());
        // Example: a booth with id b1 and number 12, with exhibitors E1 and E2 whose booth() is
        // 12, gives ids [b1, E1, E2]. With no config yet, or no booth number, the list stays [b1].
        if (mConfig != null && booth.number() != null) {
            for (ExhibitorsFeature feature : mConfig.data().getFeaturesByClass(ExhibitorsFeature.class)) {
                for (Exhibitor exhibitor : feature.exhibitors()) {
                    if (booth.number().equals(exhibitor.booth())) {
                        ids.add(exhibitor.id());
                    }
                }
            }
        }
        List<Parcelable> items = ((ItemsProvider) parent).getItemsById(ids);
        if (items.isEmpty()) {
            return;
        }
        // Reported only after an item is found, and before the type check, so a tap whose first
        // item is none of the four types is still reported but opens nothing.
        mKeenHelper.reportObjectDetails(booth.featureId(), booth.type(), booth.id(), mMap.id(), "object");
        Parcelable item = items.get(0);
        if (item instanceof Speaker) {
            contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item));
        } else if (item instanceof Sponsor) {
            contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item));
        } else if (item instanceof Session) {
            contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create((Session) item));
        } else if (item instanceof Exhibitor) {
            contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item));
        }
    }

    @Override
    public String getTitle(Context context) {
        return mMap == null ? "" : mMap.name();
    }
}
