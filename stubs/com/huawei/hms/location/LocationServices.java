// Stand-in for Huawei Location Kit's LocationServices (a device service): see
// FusedLocationProviderClient.
package com.huawei.hms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
