/*
 * Checks the world map, share and route screens through what they start or show. Location results
 * come back through the main looper, so each step idles it before reading toasts or started
 * intents; the route helper clicks the button and returns the directions link, or null when
 * nothing was started. Both route screens must refuse empty input with a toast and put the origin
 * and destination into the link's query.
 */
package com.huawei.maps.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void worldMapShowsTheMyLocationLayerAndItsButton() {
        WorldMap_Activity activity = Robolectric.setupActivity(WorldMap_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        String map = ((TextView) activity.findViewById(R.id.mapfragment_worldmap)).getText().toString();
        // The map view's text reports the map's flags, so both the my-location layer and its
        // button must be on.
        assertTrue(map, map.contains("My location: on, button: on"));
    }

    @Test
    public void shareSendsTheLastKnownLocationThroughTheChooserThenCloses() {
        Activity activity = Robolectric.setupActivity(ShareLocation_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Without a seeded fix the location comes back null: only a toast appears, and the
        // activity still finishes.
        assertEquals("getLastLocation onSuccess location is null", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        NearbyTest.setLocation(54.2, -4.6);
        activity = Robolectric.setupActivity(ShareLocation_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The message carries the pair 54.2,-4.6 followed by a new line and the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("54.2,-4.6\nhttps://"));
        assertTrue(activity.isFinishing());
    }

    /** Clicks the route button and returns the directions link started, or null. */
    private static Uri route(Activity activity) {
        activity.findViewById(R.id.btn_find_route).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A refused click starts nothing, so null tells the caller that no route was requested.
        if (started == null) {
            return null;
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https", started.getData().getScheme());
        return started.getData();
    }

    @Test
    public void routeFromMyLocationHandsTheDirectionsToTheMapsApp() {
        NearbyTest.setLocation(54.2, -4.6);
        Activity activity = Robolectric.setupActivity(RouteFinderMyLoctoB_Activity.class);
        // An empty destination is refused before any location is requested.
        assertNull(route(activity));
        assertEquals("Enter a destination", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_to)).setText("Douglas Promenade");
        Uri link = route(activity);
        // The origin is the seeded fix joined as latitude,longitude.
        assertEquals("54.2,-4.6", link.getQueryParameter("origin"));
        assertEquals("Douglas Promenade", link.getQueryParameter("destination"));
    }

    @Test
    public void routeFromAtoBHandsTheDirectionsToTheMapsApp() {
        Activity activity = Robolectric.setupActivity(RouteFinderAtoB_Activity.class);
        ((EditText) activity.findViewById(R.id.edit_to)).setText("Ramsey");
        // Only the destination is filled, which is still refused.
        assertNull(route(activity));
        assertEquals("Enter both places", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_from)).setText("Peel");
        Uri link = route(activity);
        assertEquals("Peel", link.getQueryParameter("origin"));
        assertEquals("Ramsey", link.getQueryParameter("destination"));
    }
}
