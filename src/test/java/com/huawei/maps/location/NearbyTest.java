/*
 * Covers the category grid and the nearby place search it opens. setLocation seeds the Robolectric
 * location service with a fix, and search starts the search activity with a category under the
 * StringVariableName extra; results are read from the result text and the map view's text right
 * after setup. The cases check the five nearest matches with camera and markers, single-match
 * categories, no fix, no matches, an unreadable places source chosen by a system property, and an
 * activity destroyed before its location arrives.
 */
package com.huawei.maps.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    /** Sets the device's last known location and grants the app fine location. */
    static void setLocation(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The current time makes this the newest fix, and the location client keeps the fix with
        // the latest time across all providers.
        location.setTime(System.currentTimeMillis());
        // Robolectric resets the application for each test, so every test that needs a fix calls
        // this again.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Opens the nearby search for a category and lets it run. */
    private static MyLoc_Nearby_Activity search(String category) {
        return Robolectric.buildActivity(MyLoc_Nearby_Activity.class,
                new Intent().putExtra("StringVariableName", category)).setup().get();
    }

    private static String text(MyLoc_Nearby_Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCategoryOpensTheSearchWithItsKey() {
        Grid_Activity grid = Robolectric.setupActivity(Grid_Activity.class);
        ViewGroup buttons = (ViewGroup) grid.findViewById(R.id.airport).getParent();
        // The airport button's parent holds 42 category buttons; each must send its own resource
        // id name, so the button with id airport sends airport.
        assertEquals(42, buttons.getChildCount());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
            Intent started = shadowOf(grid).getNextStartedActivity();
            assertEquals(MyLoc_Nearby_Activity.class.getName(), started.getComponent().getClassName());
            assertEquals(grid.getResources().getResourceEntryName(buttons.getChildAt(i).getId()),
                    started.getStringExtra("StringVariableName"));
        }
    }

    @Test
    public void searchListsTheNearestFivePlacesOfTheCategoryAndMarksThem() {
        setLocation(54.2200, -4.6650);
        MyLoc_Nearby_Activity activity = search("restuarant");
        String list = text(activity, R.id.nearby_search_result_text);
        // Each entry is an index, a colon, then Name and Address lines and a blank line; only five
        // entries are listed, and Valley Inn must not be among them.
        assertTrue(list, list.startsWith("1: \nName: Harbour Kitchen \nAddress: 1 Quay Road \n\n2: \nName: Hill Bistro "));
        assertTrue(list, list.endsWith("5: \nName: Bay Tavern \nAddress: 9 Bay Road \n\n"));
        assertFalse(list, list.contains("Valley Inn"));
        String map = text(activity, R.id.mapfragment_routeplanningdemo);
        // Double printing drops trailing zeros, so the fix 54.2200,-4.6650 appears as 54.22,-4.665
        // with zoom 13.0.
        assertTrue(map, map.contains("Camera: 54.22,-4.665 zoom 13.0\nMy location: on"));
        assertTrue(map, map.contains("Marker: Name, Bay Tavern at 54.18,-4.7"));

        // Each call to search builds a fresh activity, so these two categories are checked with
        // the same fix and each yields exactly one place.
        assertEquals("1: \nName: Central Mosque \nAddress: 11 Church Street \n\n", text(search("mosque"), R.id.nearby_search_result_text));
        assertEquals("1: \nName: Harbour Shopping Centre \nAddress: 5 Quay Road \n\n", text(search("malls"), R.id.nearby_search_result_text));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchWithoutFixPlacesOrData() {
        MyLoc_Nearby_Activity activity = search("bank");
        assertEquals("getLastLocation onSuccess location is null", ShadowToast.getTextOfLatestToast());
        // Without a fix the camera is placed at a fixed default position.
        assertTrue(text(activity, R.id.mapfragment_routeplanningdemo).startsWith("Camera: 54.216608,-4.66529 zoom 13.0"));

        setLocation(54.2200, -4.6650);
        // An empty match set is reported as the text 0 results rather than as an empty list.
        assertEquals("0 results", text(search("airport"), R.id.nearby_search_result_text));

        // site.places selects the places source; a missing file must surface as an error in the
        // result text, and clearing it in finally keeps other tests on the normal data.
        System.setProperty("site.places", "missing.csv");
        try {
            activity = search("bank");
            // The search went out from the fix and its error is shown in place of the list.
            assertTrue(text(activity, R.id.mapfragment_routeplanningdemo).startsWith("Camera: 54.22,-4.665"));
            assertTrue(text(activity, R.id.nearby_search_result_text).startsWith("PLACES_UNREADABLE: "));
        } finally {
            System.clearProperty("site.places");
        }

        // Leaving before the fix arrives: the late callback runs no search.
        ActivityController<MyLoc_Nearby_Activity> left = Robolectric.buildActivity(MyLoc_Nearby_Activity.class,
                new Intent().putExtra("StringVariableName", "bank")).create();
        left.destroy();
        // Idling after destroy lets any location callback still queued on the main looper run
        // before the result text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(left.get(), R.id.nearby_search_result_text));
    }
}
