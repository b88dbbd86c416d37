package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import b.x.ba;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import d.i.a.a.i.c_2;
import d.i.a.a.i.e_2;

import java.util.List;

import m.a.b_2;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

/**
 * Shows the places of one map feature as markers on a Google map, framed to fit them all.
 * featureId must be set before onViewCreated or the feature lookup fails.
 */
public class MapFragment extends BaseAppFragment implements c_2 {

    public String featureId;

    /**
     * Holds the latest map so a map that arrives before or after the places is still paired with
     * them; a subscriber gets the current map at once.
     */
    public BehaviorSubject<GoogleMap> googleMapSubject = BehaviorSubject.D();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    @Override
    public boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The child map fragment is added only on first creation; after a restore the fragment
        // manager recreates it, and adding again would stack a second map in the container.
        if (savedInstanceState == null) {
            e_2 supportMapFragment = new e_2();
            supportMapFragment.a(this);
            getChildFragmentManager().a()
                    .a(R.id.fragment_map_root_container, supportMapFragment)
                    .a();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMapSubject.a(googleMap);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = d.b.a.a.a_2.a(this, this);

        // A restored child map fragment lost its ready callback, so it is registered again here to
        // get the map.
        if (savedInstanceState != null) {
            final e_2 mapFragment =
                    (e_2) getChildFragmentManager().a(R.id.fragment_map_root_container);
            mapFragment.a(this);
        }

        final Observable<List<Place>> placesObservable = getBaseActivity().getAppConfigsProvider().appStageConfigUpdates()
                .j(new Func1<AppStageConfig, MapFeature>() {
                    @Override
                    public MapFeature a(AppStageConfig appStageConfig) {
                        MapFeature mapFeature = (MapFeature) appStageConfig.data().getFeatureById(featureId);
                        if (mapFeature == null) {
                            // A config without this feature ends the stream with an error rather
                            // than showing an empty map.
                            throw new IllegalStateException("Feature not found");
                        }
                        return mapFeature;
                    }
                })
                .j(new Func1<MapFeature, List<Place>>() {
                    @Override
                    public List<Place> a(MapFeature mapFeature) {
                        return mapFeature.places();
                    }
                });

        final KeenHelper keenHelper = getBaseActivity().getKeenHelper();

        // Emits again whenever either the map or the places change, so markers and camera are
        // rebuilt on every config update.
        unsubscribeOnDestroyView(Observable.a(googleMapSubject, placesObservable, new Func2<GoogleMap, List<Place>, Pair<GoogleMap, List<Place>>>() {
            @Override
            public Pair<GoogleMap, List<Place>> a(GoogleMap googleMap, List<Place> ps) {
                return Pair.create(googleMap, ps);
            }
        }).d(new Action1<Pair<GoogleMap, List<Place>>>() {
            @Override
            public void a(Pair<GoogleMap, List<Place>> pair) {
                final GoogleMap googleMap = pair.first;
                final List<Place> places = pair.second;

                // Markers are matched back to places by the position string stored in each marker,
                // so two places at the same coordinates both resolve to the first in the list.
                // Returning false for an unmatched marker leaves the default marker behaviour in
                // place.
                googleMap.a((Marker marker) -> {
                    for (Place place : places) {
                        LatLng position = new LatLng(place.lat(), place.lng());
                        if (position.toString().equals(marker.a())) {
                            keenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), place.featureId(), "feature");
                            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
                            return true;
                        }
                    }
                    return false;
                });

                Display display = getActivity().getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                // Latitude starts at the infinities so the first place sets both ends; longitude
                // starts as NaN because it wraps at 180 and needs its own first-point case.
                double minLat = Double.POSITIVE_INFINITY;
                double maxLat = Double.NEGATIVE_INFINITY;
                double minLng = Double.NaN;
                double maxLng = Double.NaN;
                for (Place place : places) {
                    LatLng location = new LatLng(place.lat(), place.lng());
                    minLat = Math.min(minLat, location.b_4);
                    maxLat = Math.max(maxLat, location.b_4);
                    final double lng = location.c;
                    if (Double.isNaN(minLng)) {
                        minLng = lng;
                        maxLng = lng;
                    } else if (!(minLng <= maxLng ? minLng <= lng && lng <= maxLng : minLng <= lng || lng <= maxLng)) {
                        // extend the longitude range on the side that needs the smaller step
                        if (LatLngBounds.a(minLng, lng) < (lng - maxLng + 360.0) % 360.0) {
                            minLng = lng;
                        } else {
                            maxLng = lng;
                        }
                    }
                }

                try {
                    // Old markers are removed first so repeated emissions do not pile up
                    // duplicates.
                    googleMap.a();
                    for (Place place : places) {
                        LatLng position = new LatLng(place.lat(), place.lng());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.a(position);
                        // The position string stored here is the key the click listener compares
                        // against.
                        markerOptions.d_4 = position.toString();
                        markerOptions.e = ba.a(place.getGroupIcon());
                        googleMap.a(markerOptions);
                    }
                    final FragmentActivity activity = getActivity();
                    // The activity can be gone if this runs after the fragment detaches, and it is
                    // needed for the dip conversion.
                    if (activity != null) {
                        // Two or more places are framed as bounds with 100 px padding, and 80 dp
                        // is taken off the height. One place would give zero-size bounds, so it is
                        // centred at zoom 13 instead. With no places the camera is not moved.
                        if (places.size() > 1) {
                            ba.a(!Double.isNaN(minLng), "no included points");
                            googleMap.a(ba.a(
                                            new LatLngBounds(
                                                    new LatLng(minLat, minLng),
                                                    new LatLng(maxLat, maxLng)),
                                            width,
                                            height - Utils.dipToPixels(activity, 80),
                                            100)
                            );
                        } else if (places.size() == 1) {
                            final Place place = places.get(0);
                            googleMap.a(ba.a(new LatLng(place.lat(), place.lng()), 13.0F));
                        }
                    }
                } catch (Exception e) {
                    b_2.d_4.d("ERROR", e);
                }
            }
        }));
    }
}
