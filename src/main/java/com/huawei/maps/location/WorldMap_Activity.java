/*
 * Shows a map fragment and, once the map object is ready, turns on the my-location layer and its
 * button. The map arrives asynchronously through onMapReady, so hMap stays null until that
 * callback has run.
 */
package com.huawei.maps.location;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;

public class WorldMap_Activity extends AppCompatActivity implements OnMapReadyCallback {
    private SupportMapFragment mSupportMapFragment;
    private HuaweiMap hMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_map);
        // The cast relies on the layout declaring this fragment id as a SupportMapFragment.
        mSupportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment_worldmap);
        mSupportMapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        hMap = map;
        hMap.setMyLocationEnabled(true);
        hMap.getUiSettings().setMyLocationButtonEnabled(true);
    }
}
