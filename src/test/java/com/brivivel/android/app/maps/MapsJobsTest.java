/*
 * End-to-end tests of the event's places map, places list and floor plan, run under Robolectric
 * and driven through the app's real screens against the data that AppHost serves. openFeature
 * walks from the launcher through the event card, the password screen and the navigation menu, and
 * returns the event activity. map then finds the SupportMapFragment inside the places feature's
 * nested fragments and waits for its markers, which later tests read or tap through reflection.
 * Server data is changed with host.change, either before a screen opens or during a test followed
 * by a refresh, and every test gets its own AppHost.
 */
package com.brivivel.android.app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.brivivel.android.app.schedule.ScheduleJobsTest.click;
import static com.brivivel.android.app.schedule.ScheduleJobsTest.find;
import static com.brivivel.android.app.schedule.ScheduleJobsTest.findView;
import static com.brivivel.android.app.schedule.ScheduleJobsTest.shows;
import static com.brivivel.android.app.schedule.ScheduleJobsTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.search.FilterSearchView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event's maps and places, reached from the launcher through the seeded event. */
@RunWith(RobolectricTestRunner.class)
public class MapsJobsTest {

    /**
     * Created anew for each test in setUp and stopped in tearDown, so no data change made by one
     * test reaches the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The setting is changed before any activity starts, so every test begins from the same
        // hub settings whichever screen it opens first.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        // Stopping here rather than inside each test means the host is released even when an
        // assertion or an await fails.
        host.stop();
    }

    // ------------------------------------------------------------------ helpers

    /** Launcher, events home, the event's card, its password, and the feature from the menu. */
    static Activity openFeature(String name) throws Exception {
        // AppHost.next returns the activity that the given one started, so each step below depends
        // on the click before it having opened the next screen.
        Activity home = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        click(home, "Mobile Summit 2025");
        Activity card = AppHost.next(home);
        click(card, card.getString(R.string.event_join));
        Activity code = AppHost.next(card);
        // The field is awaited rather than looked up once, because the code screen may not have
        // laid it out by the time next returns.
        FloatLabelEditText password = AppHost.await("the password field", () -> code.findViewById(R.id.event_code_text));
        password.setText("summit2025");
        AppHost.click(code, R.id.event_action);
        Activity event = AppHost.next(code);
        // The navigation menu lives in its own container on the event activity, separate from the
        // content frame that the chosen feature later fills.
        NavigationFragment menu = (NavigationFragment) ((FragmentActivity) event).getSupportFragmentManager()
                .findFragmentById(R.id.navigation_container);
        // The menu's RecyclerView only binds rows near the visible area, so each failed look
        // scrolls 150 pixels further and lets the next poll see rows that were off screen.
        View row = AppHost.await("'" + name + "' in the menu", () -> {
            View found = find(menu.recyclerView, name);
            if (found == null) {
                menu.recyclerView.scrollBy(0, 150);
            }
            return found;
        });
        tap(row);
        return event;
    }

    /**
     * Null until a fragment is attached to the content frame; callers test the type with
     * instanceof, which also handles that null.
     */
    static Fragment content(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The map of the places tab, once the stand-in map has its markers. */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(GoogleMap map) throws Exception {
        // The markers list is private, so reflection is the only way here to read which markers
        // the feature put on the map.
        Field field = GoogleMap.class.getDeclaredField("markers");
        field.setAccessible(true);
        return (List<Marker>) field.get(map);
    }

    static GoogleMap map(Activity event) throws Exception {
        // The check returns null until the places feature has replaced whatever the content frame
        // showed before, so await keeps polling.
        MapFeatureFragment feature = AppHost.await("the places feature", () ->
                content(event) instanceof MapFeatureFragment ? (MapFeatureFragment) content(event) : null);
        SupportMapFragment mapFragment = AppHost.await("the map view", () -> {
            // The map sits two fragment levels down: the feature's container holds the map tab,
            // and that tab's own child manager holds the SupportMapFragment; the null check covers
            // the moment before the tab is attached.
            Fragment child = feature.getChildFragmentManager().findFragmentById(R.id.map_feature_container);
            return child == null ? null : (SupportMapFragment) child.getChildFragmentManager()
                    .findFragmentById(R.id.fragment_map_root_container);
        });
        // A one-element array lets the callback store the map, because the lambda may only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(ready -> map[0] = ready);
        // Both conditions are needed: the callback can deliver the map before the feature has
        // added its markers, and an empty list would make later title checks fail.
        AppHost.await("the map", () -> map[0] != null && markers(map[0]).size() > 0);
        return map[0];
    }

    // ------------------------------------------------------------------ maps

    @Test
    public void placesWithCoordinatesShowOnTheMap() throws Exception {
        GoogleMap map = map(openFeature("Places"));
        List<String> titles = new ArrayList<>();
        for (Marker marker : markers(map)) {
            titles.add(marker.getTitle());
        }
        // The count is exact, so an extra pin fails this test as surely as a missing one.
        assertEquals(2, titles.size());
        // Marker titles hold the coordinates in LatLng's string form, so building a LatLng with
        // the same values and formatting it gives the title to look for; the list itself is the
        // failure message.
        assertTrue(titles.toString(), titles.contains(new LatLng(53.5441, 9.9672).toString()));
    }

    @Test
    public void mapsFeatureSwitchesToTheListAndOpensAPlace() throws Exception {
        Activity event = openFeature("Places");
        map(event);
        // The name must be absent on the map tab first, so the later check proves that the list
        // tab, not the map, put it on screen.
        assertFalse(shows(event, "Quay Cafe"));
        click(event, event.getString(R.string.map_tab_list));
        AppHost.await("the places list", () -> shows(event, "Quay Cafe") && shows(event, "Harbour Congress Centre"));
        click(event, "Quay Cafe");
        AppHost.await("the place", () -> content(event) instanceof PlaceFragment);
        assertTrue(AppHost.texts(event).toString(), shows(event, "5 Quay Street, Hamburg"));
    }

    @Test
    public void aConfigWithoutThePlacesKeepsTheListAndTheMapOpen() throws Exception {
        Activity event = openFeature("Places");
        map(event);
        click(event, event.getString(R.string.map_tab_list));
        AppHost.await("the places list", () -> shows(event, "Quay Cafe"));
        host.change(s -> {
            ArrayNode features = (ArrayNode) s.event("e-summit").path("config").path("data").path("features");
            // Walking backwards keeps the indices valid: after remove(i) the later elements shift
            // down, which a forward loop would skip.
            for (int i = features.size() - 1; i >= 0; i--) {
                if ("f-maps".equals(features.get(i).path("id").asText())) {
                    features.remove(i);
                }
            }
        });
        ((MapListFragment) content(event).getChildFragmentManager().findFragmentById(R.id.map_feature_container)).onRefresh();
        AppConfigsProvider configs = ((BaseAppActivity) event).getAppConfigsProvider();
        // The provider's config lacking the feature shows that the refresh really brought the new
        // config, so the checks after it run against that config.
        AppHost.await("the config without the places", () -> configs.getAppStageConfig().data().getFeatureById("f-maps") == null);
        // The list and the tab switch must still work once the config no longer lists the feature
        // that owns them.
        assertTrue(shows(event, "Quay Cafe"));
        click(event, event.getString(R.string.map_tab_map));
        AppHost.await("the map tab", () -> content(event).getChildFragmentManager().findFragmentById(R.id.map_feature_container) instanceof MapFragment);
    }

    @Test
    public void aTapOnAPinOpensItsPlace() throws Exception {
        Activity event = openFeature("Places");
        GoogleMap map = map(event);
        // The listener the feature registered is private, so reflection calls it as a tap on the
        // pin would.
        Field listener = GoogleMap.class.getDeclaredField("onMarkerClickListener");
        listener.setAccessible(true);
        Marker cafe = null;
        for (Marker marker : markers(map)) {
            // The pin is matched by its coordinate title; if none matches, cafe stays null and is
            // passed on unchanged.
            if (marker.getTitle().equals(new LatLng(53.5441, 9.9672).toString())) {
                cafe = marker;
            }
        }
        // The listener must return true, which tells the map the click was consumed.
        assertTrue(((GoogleMap.OnMarkerClickListener) listener.get(map)).onMarkerClick(cafe));
        AppHost.await("the place", () -> content(event) instanceof PlaceFragment);
        AppHost.await("its name and address", () -> shows(event, "Quay Cafe") && shows(event, "5 Quay Street, Hamburg"));
    }

    @Test
    public void filterPlacesByGroup() throws Exception {
        Activity event = openFeature("Places");
        map(event);
        AppHost.click(event, R.id.action_search);
        TextView action = (TextView) event.findViewById(R.id.action_search);
        // The search action is a TextView with a compound drawable; a zero-width bounds rectangle
        // would mean the icon was never measured.
        assertTrue("the search action's icon shows", action.getCompoundDrawables()[0].getBounds().width() > 0);
        AppHost.await("the searchable list", () -> shows(event, "Quay Cafe") && shows(event, "Harbour Congress Centre"));
        FilterSearchView search = (FilterSearchView) event.findViewById(R.id.search_view);
        AppHost.await("the filter button", () -> search.filterButton.getVisibility() == View.VISIBLE);
        search.filterButton.performClick();
        // The filter button starts a separate filters activity, which next returns.
        Activity filters = AppHost.next(event);
        click(filters, "Food");
        // The apply item's title carries the count of matching places, formatted with
        // show_d_sessions; choosing the one group must leave exactly 1, and the menu itself may
        // not exist until the activity has built it.
        AppHost.await("the count of the places left", () -> shadowOf(filters).getOptionsMenu() != null
                && filters.getString(R.string.show_d_sessions, 1).equals(
                        String.valueOf(shadowOf(filters).getOptionsMenu().findItem(R.id.menu_apply).getTitle())));
        shadowOf(filters).clickMenuItem(R.id.menu_apply);
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // filters' result intent is handed to the event activity by hand, as if the filters screen
        // had closed.
        shadowOf(event).receiveResult(filters.getIntent(), Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        AppHost.await("only the food places", () -> shows(event, "Quay Cafe") && !shows(event, "Harbour Congress Centre"));
    }

    @Test
    public void interactiveMapShowsItsImageAndFindsTheExhibitorAtABooth() throws Exception {
        Activity event = openFeature("Floor plan");
        // The hall name and both booth labels must all appear, which shows the floor plan bound
        // its booth data and not just the screen.
        AppHost.await("the map and its booths", () -> shows(event, "Exhibition hall") && shows(event, "A12") && shows(event, "B03"));
        // findView searches the whole window for a view of this class, so the image view is found
        // wherever the floor plan nests it.
        AppHost.await("the map image", () -> findView(event.getWindow().getDecorView(), SubsamplingScaleImageView.class) != null);
        click(event, "Northwind Apps");
        // Clicking the exhibitor's entry must replace the content frame with that exhibitor's
        // details.
        AppHost.await("the exhibitor at booth A12", () -> content(event) instanceof ExhibitorDetailsFragment);
        assertTrue(shows(event, "hello@northwind.example"));
    }

    @Test
    public void anExhibitorsBoothOpensItsPlaceOnTheFloorPlan() throws Exception {
        Activity event = openFeature("Exhibitors");
        click(event, "Northwind Apps");
        // The booth view is accepted only once it is shown and holds the expected booth label, so
        // a hidden or still-empty view from an earlier layout is not tapped.
        View booth = AppHost.await("the exhibitor's booth", () -> {
            View number = event.findViewById(R.id.booth_number);
            return number != null && number.isShown() && "A12".contentEquals(((android.widget.TextView) number).getText()) ? number : null;
        });
        tap(booth);
        // Tapping the booth number must switch the content frame to the floor plan of that booth's
        // hall.
        AppHost.await("the floor plan", () -> content(event) instanceof InteractiveMapFragment);
        AppHost.await("the hall", () -> shows(event, "Exhibition hall"));
    }

    @Test
    public void aMapImageThatFailsToLoadShowsItsMessage() throws Exception {
        host.change(s -> {
            // The feature at index 6 of the seeded event is taken to be the floor plan; its first
            // map's image URL is pointed at a path under the server base that the test expects to
            // fail.
            ObjectNode floorPlan = (ObjectNode) ((ObjectNode) s.list("events").get(0))
                    .with("config").with("data").withArray("features").get(6);
            ((ObjectNode) floorPlan.withArray("maps").get(0)).with("image").put("url", s.base + "/missing/hall.png");
        });
        Activity event = openFeature("Floor plan");
        // The message is read from resources, so the check follows the app's current wording.
        String failed = event.getString(R.string.exhibit_map_loading_failed);
        AppHost.await("the loading error", () -> shows(event, failed));
    }
}
