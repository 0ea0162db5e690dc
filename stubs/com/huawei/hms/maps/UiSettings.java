// Stand-in for Huawei Map Kit's UiSettings: the map controls the app switches.
package com.huawei.hms.maps;

public class UiSettings {
    private final HuaweiMap map;
    boolean myLocationButtonEnabled = true;

    UiSettings(HuaweiMap map) {
        this.map = map;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        map.show();
    }
}
