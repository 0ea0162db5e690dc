/*
 * Reads two typed places and, when both are filled, opens a directions link from the first to the
 * second in whatever app handles it. The static showRoute helper builds that link and is shared
 * with the my-location route screen, which passes coordinates as the origin.
 */
package com.huawei.maps.location;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class RouteFinderAtoB_Activity extends AppCompatActivity implements View.OnClickListener {
    private EditText editFrom;
    private EditText editTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_ab);
        editFrom = findViewById(R.id.edit_from);
        editTo = findViewById(R.id.edit_to);
        findViewById(R.id.btn_find_route).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String from = editFrom.getText().toString();
        String to = editTo.getText().toString();
        // Only empty text is refused; a field holding just spaces passes and is sent as typed.
        if (from.isEmpty() || to.isEmpty()) {
            Toast.makeText(this, "Enter both places", Toast.LENGTH_SHORT).show();
            return;
        }
        showRoute(this, from, to);
    }

    /**
     * Hands the route to the phone's maps or navigation app as a directions link.
     * RouteFinderMyLoctoB_Activity uses it too, with the last known "latitude,longitude" as origin.
     */
    static void showRoute(Activity activity, String origin, String destination) {
        // appendQueryParameter percent-encodes each value, so a place such as Douglas Promenade
        // arrives as a single origin or destination parameter and reads back unchanged.
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()
                .appendQueryParameter("origin", origin)
                .appendQueryParameter("destination", destination)
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
