// Stand-in for Huawei Map Kit's CameraUpdate: where the camera moves to.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return target.latitude + "," + target.longitude + " zoom " + zoom;
    }
}
