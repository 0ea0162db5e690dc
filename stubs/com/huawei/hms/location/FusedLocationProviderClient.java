// Stand-in for Huawei Location Kit's FusedLocationProviderClient (a device service): it hands on
// to Android's LocationManager.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of all providers, or null; fails without the permission. */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return new Task<>(newest, null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }
}
