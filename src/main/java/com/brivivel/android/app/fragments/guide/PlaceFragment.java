/*
 * Shows one place on a map, with its name, address and an action menu for bookmarks, notes and
 * navigation. onCreate reads the Place from PlaceParams and retains the instance. onViewCreated
 * adds a SupportMapFragment whose callback, onMapReady, places a marker and then subscribes to
 * config updates to swap in the current place with the same id before filling the views and
 * buttons. The navigation action tries a geo intent, then a navigation intent, then shows an
 * alert.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class PlaceFragment extends BaseAppFragment implements
        ParametrizedFragment<PlaceParams>,
        OnMapReadyCallback,
        AppStageInjectable
{

    /**
     * Its normal, pressed and ripple colours are copied onto the navigation button.
     */
    public FloatingActionButton mBookmarksButton;
    public FloatingActionMenu mActionsFam;

    public TextView mNameTextView;
    public TextView mAddressTextView;
    /**
     * Hidden on every view creation.
     */
    public ImageView bookmarksButton;
    public ImageView mMapPin;
    public FloatingActionButton mNavigationButton;

    public GuideActionFabController mGuideActionFabController;


    /**
     * Tint applied to mDirection, the navigation button's icon.
     */
    public int mSecondaryColor;
    public Drawable mDirection;
    public Place mPlace;

    @Override
    public void injectMembers(AppStageComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlace = ((PlaceParams)getParams(this)).place();
        // A retained instance survives configuration changes, so mPlace, including any version
        // taken from config, is kept, and onCreate does not run again.
        setRetainInstance(true);
    }

	@Override
	public int getLayoutId() {
		return R.layout.fragment_place;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);
        bookmarksButton.setVisibility(View.GONE);

        SupportMapFragment mapFragment = new SupportMapFragment();
        // onMapReady runs once the map is ready, after the transaction below has attached the
        // fragment.
        mapFragment.getMapAsync(this);

        // Wrapping lets setTint work through DrawableCompat on older API levels.
        mDirection = DrawableCompat.wrap(mDirection);
        mDirection.setTint(mSecondaryColor);

        // replace swaps out any map fragment left from an earlier view of this fragment.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_map_root_container, mapFragment)
                .commit();
	}

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a place, no marker is added and no subscription is made, so the text views and
        // buttons stay unfilled.
        if(mPlace == null) { return; }

        LatLng latLng = new LatLng(mPlace.lat(), mPlace.lng());

        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(mPlace.getGroupIcon()));

        googleMap.addMarker(options);
        // The camera is centred on the place at zoom level 18.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // The id is captured from the place at this moment, and every later config update searches
        // for that same id.
        final String placeId = mPlace.id();

        addSubscription(getBaseActivity().getAppConfigsProvider()
                .appStageConfigUpdates()
                .subscribe(c -> {

                    // take the first matching place from the latest config
                    search:
                    for(MapFeature mapFeature : c.data().getFeaturesByClass(MapFeature.class)) {
                        for(Place place : mapFeature.places()) {
                            // When no feature holds a place with this id, mPlace keeps its
                            // previous value.
                            if(placeId.equals(place.id())) {

                                mPlace = place;
                                break search;
                            }
                        }
                    }

                    // Runs on every config update, rebinding the actions and text to the latest
                    // mPlace.
                    mGuideActionFabController.bindBookmarkAndNotesButton(mPlace, mActionsFam, getBaseActivity());
                    mNavigationButton.setImageDrawable(mDirection);
                    mNavigationButton.setColorNormal(mBookmarksButton.getColorNormal());
                    mNavigationButton.setColorPressed(mBookmarksButton.getColorPressed());
                    mNavigationButton.setColorRipple(mBookmarksButton.getColorRipple());
                    mNavigationButton.setOnClickListener(v -> {
                        onMoveToClick();
                        mActionsFam.close(true);
                    });

                    Utils.setValueOrHide(mPlace.name(), mNameTextView, false);

                    Utils.setValueOrHide(mPlace.address(), mAddressTextView, false);

                    mMapPin.setImageResource(mPlace.getGroupIcon());
                }));
    }

    private void onMoveToClick() {
        try {
            // If starting the geo intent throws, for example because no app handles it, the
            // address-only navigation intent is tried; if that throws too, an alert is shown.
            startActivity(IntentUtils.getGeoIntent(mPlace.lat(), mPlace.lng(), mPlace.address()));
        } catch (Exception e) {
            try {
                startActivity(IntentUtils.getGoogleNavigationIntent(mPlace.address()));
            } catch (Exception e1) {
                Utils.showAlert(getActivity(), null, "Can't find app to launch navigation", null);
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        // Gives an empty title while no place is known.
        return mPlace == null ? "" : mPlace.name();
    }
}
