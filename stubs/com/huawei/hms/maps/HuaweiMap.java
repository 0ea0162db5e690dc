// Stand-in for Huawei Map Kit's HuaweiMap (a renderer is not rebuilt here): it draws no map, but
// lists as text what the app put on it: the camera, the my-location layer and the markers.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

public class HuaweiMap {
    final TextView view;
    private final UiSettings uiSettings = new UiSettings(this);
    private final StringBuilder markers = new StringBuilder();
    private CameraUpdate camera;
    private boolean myLocationEnabled;

    HuaweiMap(Context context) {
        view = new TextView(context);
        show();
    }

    /** Calls back later on the main thread, as the real map does once it has loaded. */
    void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(this));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        show();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        show();
    }

    public Marker addMarker(MarkerOptions options) {
        LatLng position = options.getPosition();
        markers.append("\nMarker: ").append(options.getTitle()).append(", ").append(options.getSnippet())
                .append(" at ").append(position.latitude).append(",").append(position.longitude);
        show();
        return new Marker();
    }

    void show() {
        view.setText("Camera: " + (camera == null ? "none" : camera)
                + "\nMy location: " + (myLocationEnabled ? "on" : "off")
                + ", button: " + (uiSettings.myLocationButtonEnabled ? "on" : "off") + markers);
    }
}
