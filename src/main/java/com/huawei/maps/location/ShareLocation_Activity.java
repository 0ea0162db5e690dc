/*
 * Requests the last known location as soon as the activity is created, with no layout of its own.
 * The success callback either toasts that there is no fix or builds a plain-text message and hands
 * it to the system chooser; every outcome, including a failed request, ends in finish, so the
 * activity lives only for this one request.
 */
package com.huawei.maps.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;

/**
 * Shares the last known location as text through the system chooser, then closes.
 */
public class ShareLocation_Activity extends AppCompatActivity {
    private FusedLocationProviderClient mFusedLocationProviderClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location == null) {
                            Toast.makeText(ShareLocation_Activity.this, "getLastLocation onSuccess location is null", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // For latitude 54.2 and longitude -4.6 the text is My location:
                            // 54.2,-4.6 followed on a new line by a maps search link whose query
                            // is the same pair.
                            String latlng = location.getLatitude() + "," + location.getLongitude();
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.putExtra(Intent.EXTRA_TEXT, "My location: " + latlng
                                    + "\nhttps://www.google.com/maps/search/?api=1&query=" + latlng);
                            startActivity(Intent.createChooser(share, getString(R.string.share_location)));
                        }
                        // Finishing right after startActivity does not cancel the chooser, which
                        // has already been started; it closes only this screen, and it runs for a
                        // null location as well.
                        finish();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(ShareLocation_Activity.this, "getLastLocation onFailure:" + e.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    }
                });
    }
}
