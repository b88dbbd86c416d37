/*
 * Shows one feature's places as markers on a Google map and opens a place's detail screen when its
 * marker is tapped. The map arrives asynchronously through onMapReady into googleMapSubject. The
 * places come from app config updates, looked up by featureId. combineLatest redraws the map
 * whenever either side has a new value. Each marker's title holds its place's coordinate string,
 * and that string is how a tapped marker is matched back to its place.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class MapFragment extends BaseAppFragment implements OnMapReadyCallback {

    /**
     * The feature to display. It is read on every config emission, so it must be assigned before
     * onViewCreated subscribes, for example by MapFragmentBuilder.injectArguments.
     */
    public String featureId;

    /**
     * Holds the most recent map and replays it to later subscribers, so combineLatest still gets a
     * map that arrived before the subscription was made.
     */
    public BehaviorSubject<GoogleMap> googleMapSubject = BehaviorSubject.create();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    public boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new SupportMapFragment is added only on first creation. After a restore, the child
        // fragment manager brings back the earlier one, and onViewCreated asks that one for its
        // map again.
        if (savedInstanceState == null) {
            SupportMapFragment supportMapFragment = new SupportMapFragment();
            supportMapFragment.getMapAsync(this);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_map_root_container, supportMapFragment)
                    .commit();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMapSubject.onNext(googleMap);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);

        // On restore, the child map fragment added earlier is found in its container and asked
        // again for its map, so onMapReady still feeds googleMapSubject.
        if (savedInstanceState != null) {
            final SupportMapFragment mapFragment =
                    (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map_root_container);
            mapFragment.getMapAsync(this);
        }

        final Observable<List<Place>> placesObservable = getBaseActivity().getAppConfigsProvider().appStageConfigUpdates()
                .map(new Func1<AppStageConfig, MapFeature>() {
                    @Override
                    public MapFeature call(AppStageConfig appStageConfig) {
                        MapFeature mapFeature = (MapFeature) appStageConfig.data().getFeatureById(featureId);
                        // A missing feature becomes an error on the stream. The error ends the
                        // stream and reaches the error handler below, so nothing is drawn.
                        if (mapFeature == null) {
                            throw new IllegalStateException("Feature not found");
                        }
                        return mapFeature;
                    }
                })
                .map(new Func1<MapFeature, List<Place>>() {
                    @Override
                    public List<Place> call(MapFeature mapFeature) {
                        return mapFeature.places();
                    }
                });

        final KeenHelper keenHelper = getBaseActivity().getKeenHelper();

        // combineLatest waits until both a map and a places list exist, then emits again whenever
        // either one changes. The subscription is dropped when the view is destroyed.
        unsubscribeOnDestroyView(Observable.combineLatest(googleMapSubject, placesObservable, new Func2<GoogleMap, List<Place>, Pair<GoogleMap, List<Place>>>() {
            @Override
            public Pair<GoogleMap, List<Place>> call(GoogleMap googleMap, List<Place> ps) {
                return Pair.create(googleMap, ps);
            }
        }).subscribe(new Action1<Pair<GoogleMap, List<Place>>>() {
            @Override
            public void call(Pair<GoogleMap, List<Place>> pair) {
                final GoogleMap googleMap = pair.first;
                final List<Place> places = pair.second;

                // The listener is replaced on each emission, so it always searches the latest
                // list. A marker's title is its LatLng string, so the first place with an equal
                // coordinate string wins, and two places at identical coordinates both resolve to
                // the earlier one. Returning true consumes the tap; returning false leaves the
                // map's default marker behaviour.
                googleMap.setOnMarkerClickListener((Marker marker) -> {
                    for (Place place : places) {
                        LatLng position = new LatLng(place.lat(), place.lng());
                        if (position.toString().equals(marker.getTitle())) {
                            keenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), place.featureId(), "feature");
                            contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
                            return true;
                        }
                    }
                    return false;
                });

                // The screen size taken here sets the area that the camera bounds below must fit
                // into.
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (Place place : places) {
                    boundsBuilder.include(new LatLng(place.lat(), place.lng()));
                }

                try {
                    // Clearing first stops repeated emissions from stacking duplicate markers.
                    googleMap.clear();
                    for (Place place : places) {
                        LatLng position = new LatLng(place.lat(), place.lng());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(position);
                        // The title doubles as the lookup key that the click listener above
                        // compares against.
                        markerOptions.title(position.toString());
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon()));
                        googleMap.addMarker(markerOptions);
                    }
                    final FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // With two or more places, the camera fits them all into the screen width
                        // and into the height minus Utils.dipToPixels(activity, 80), with 100
                        // pixels of padding. With exactly one place, it centres on that place at
                        // zoom 13. With no places, the markers are cleared and the camera stays
                        // where it was.
                        if (places.size() > 1) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                                            boundsBuilder.build(),
                                            width,
                                            height - Utils.dipToPixels(activity, 80),
                                            100)
                            );
                        } else if (places.size() == 1) {
                            final Place place = places.get(0);
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.lat(), place.lng()), 13.0F));
                        }
                    }
                } catch (Exception e) {
                    // Failures while drawing markers or moving the camera are logged here, so the
                    // subscription stays alive for later emissions.
                    Timber.e("ERROR", e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Reached when the config stream fails, including in the missing-feature case
                // above. After this, no further updates are drawn.
                Timber.e(throwable, "Map places stream failed");
            }
        }));
    }
}
