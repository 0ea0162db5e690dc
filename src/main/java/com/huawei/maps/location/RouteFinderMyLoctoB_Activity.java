/*
 * Turns a typed destination into directions that start at the device's last known location. A
 * click checks the field, asks the fused location client for the last location, and only inside
 * the success callback builds a latitude,longitude origin for RouteFinderAtoB_Activity.showRoute;
 * a missing fix or a failed request ends in a toast instead. The callbacks arrive after onClick
 * has returned, so the destination is captured in a final local.
 */
package com.huawei.maps.location;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;

public class RouteFinderMyLoctoB_Activity extends AppCompatActivity implements View.OnClickListener {
    private EditText editTo;
    private FusedLocationProviderClient mFusedLocationProviderClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_mylocb);
        editTo = findViewById(R.id.edit_to);
        findViewById(R.id.btn_find_route).setOnClickListener(this);
        // Created once per activity and reused for every click.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void onClick(View view) {
        final String to = editTo.getText().toString();
        if (to.isEmpty()) {
            Toast.makeText(this, "Enter a destination", Toast.LENGTH_SHORT).show();
            return;
        }
        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // A successful request can still carry no location when no provider has a
                        // fix yet; no route is started then.
                        if (location == null) {
                            Toast.makeText(RouteFinderMyLoctoB_Activity.this, "getLastLocation onSuccess location is null", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                        // Double concatenation gives the origin text, e.g. latitude 54.2 and
                        // longitude -4.6 become 54.2,-4.6.
                        RouteFinderAtoB_Activity.showRoute(RouteFinderMyLoctoB_Activity.this,
                                location.getLatitude() + "," + location.getLongitude(), to);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Reached when the location request itself fails, such as when the
                        // location client's lookup throws a SecurityException for missing
                        // permission.
                        Toast.makeText(RouteFinderMyLoctoB_Activity.this, "getLastLocation onFailure:" + e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }
}
