/*
 * Drives the main menu: with location granted, each of six buttons opens its screen; without it, a
 * click asks for fine location, and a refusal or a cancelled request brings up an explaining
 * dialog; back first shows the interstitial ad and then an exit dialog. The refuse helper plays
 * the system's part by answering the recorded permission request with a denial.
 */
package com.huawei.maps.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachEntryOpensItsScreenWithLocationGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // ids and screens are parallel arrays: the button at each index must start the class at
        // the same index.
        int[] ids = {R.id.btn_routfinder_mylocb, R.id.btn_worldmap, R.id.btn_share_loc, R.id.btn_compass,
                R.id.route_finder_ab, R.id.search_id};
        Class<?>[] screens = {RouteFinderMyLoctoB_Activity.class, WorldMap_Activity.class,
                ShareLocation_Activity.class, Compassactivity.class, RouteFinderAtoB_Activity.class, Grid_Activity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity takes the intent off the recorded list, so each loop pass
            // sees only the activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The system's permission screen answers the request that the activity started: refused. */
    private static void refuse(MainActivity activity) {
        // The permission request is itself recorded as a started activity, so it is consumed here
        // before later checks look for started screens.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // The answer carries the asked names and a denied result for each, delivered as an
        // activity result to the request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void withoutLocationAnEntryAsksAndARefusalExplains() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btn_worldmap).performClick();
        refuse(activity);
        // A refusal starts nothing, so the list of started activities is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        // The positive button asks again; refuse then checks that a second request with the same
        // code and permission went out.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        refuse(activity);

        rationale = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the negative button the rationale must be closed.
        assertFalse(rationale.isShowing());

        // A cancelled request comes back with no results and is explained too.
        activity.findViewById(R.id.btn_compass).performClick();
        // A null data intent models a request that came back with no results; a new dialog, not
        // the old one, must appear.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(rationale, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheAdThenTheExitDialog() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The loaded interstitial is shown and closed; its listener raises the dialog.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        // The ad is used up: the dialog comes at once.
        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button leaves the activity running; the positive button on the third back
        // press finishes it.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
