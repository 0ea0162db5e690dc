// Stand-in for Huawei Map Kit's CameraUpdateFactory.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
