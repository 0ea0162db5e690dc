/*
 * Runs the app's main menu: a full-screen screen with a banner ad and six buttons that each open a
 * feature screen, but only once fine location permission is granted; otherwise they ask for it.
 * Back presses show a preloaded interstitial ad when one is ready, and closing that ad leads
 * through adListener to the same exit dialog shown when no ad is ready. A denied or cancelled
 * permission request leads to a rationale dialog whose OK button asks again, and that answer comes
 * back through onRequestPermissionsResult.
 */
package com.huawei.maps.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the location permission.
     */
    static final int requestCode=100;
    /**
     * Filled in by loadDefaultBannerAd and released in onDestroy, so onCreate must run
     * loadDefaultBannerAd before the activity can be destroyed safely.
     */
    private BannerView defaultBannerView;
    private Context context;
    /**
     * Created once in onCreate and reloaded after the exit dialog's "No", so a later back press
     * can show an ad again.
     */
    private InterstitialAd interstitialAdH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView; requesting one afterwards
        // throws, so these calls come first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_main_menu);
        // Needs the layout just set, because it looks up the banner view by id.
        loadDefaultBannerAd();

        findViewById(R.id.btn_routfinder_mylocb).setOnClickListener(this);
        findViewById(R.id.btn_worldmap).setOnClickListener(this);
        findViewById(R.id.btn_share_loc).setOnClickListener(this);
        findViewById(R.id.btn_compass).setOnClickListener(this);
        findViewById(R.id.route_finder_ab).setOnClickListener(this);
        findViewById(R.id.search_id).setOnClickListener(this);

        interstitialAdH = new InterstitialAd(this);
        interstitialAdH.setAdId(getString(R.string.ad_id_initerstitial_main));
        // adListener is a field initializer, so it is already built when onCreate runs and is
        // never null here.
        interstitialAdH.setAdListener(adListener);
        // Loading now gives the ad time to be ready by the first back press; until then
        // onBackPressed falls back to the plain dialog.
        loadInterstitialAd();
        context = getApplicationContext();
    }

    private void loadInterstitialAd() {
        AdParam adParam = new AdParam.Builder().build();
        this.interstitialAdH.loadAd(adParam);
    }

    private void loadDefaultBannerAd() {
        defaultBannerView = findViewById(R.id.hw_banner_view);
        defaultBannerView.setAdId(getResources().getString(R.string.huawei_banner));
        defaultBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_100);
        AdParam adParam = new AdParam.Builder().build();
        defaultBannerView.loadAd(adParam);

    }

    /**
     * Runs when the user closes an interstitial shown from onBackPressed and turns that close into
     * the exit question.
     */
    private AdListener adListener=new AdListener() {
        @Override
        public void onAdClosed() {
            AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
            dialog.setMessage(R.string.do_you_want_to_exit).setTitle(R.string.exit).setIcon(R.mipmap.ic_launcher);
            dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // finishAffinity finishes this activity and those below it in the task with
                    // the same affinity, which exits the app's screens.
                    finishAffinity();
                    if (interstitialAdH != null) {
                        interstitialAdH.setAdListener(null);
                    }
                }
            });
            dialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The shown ad has been used, so a fresh one is requested; without this,
                    // isLoaded stays false and later back presses only get the plain dialog.
                    loadInterstitialAd();
                    dialogInterface.dismiss();
                }
            });
            dialog.show();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in onCreate when the screen goes away.
        defaultBannerView.destroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        // With an ad ready, the exit dialog comes from adListener.onAdClosed instead of from
        // here.
        if (interstitialAdH != null && interstitialAdH.isLoaded()) {
            interstitialAdH.show();
        } else {
            // Same exit dialog as in adListener, except that "No" only dismisses it, because no ad
            // was shown that needs replacing.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(R.string.do_you_want_to_exit).setTitle(R.string.exit).setIcon(R.mipmap.ic_launcher);
            dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finishAffinity();
                    if (interstitialAdH != null) {
                        interstitialAdH.setAdListener(null);
                    }
                }
            });
            dialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();

        }
    }

    @Override
    public void onClick(View view) {

        // All six cases follow one pattern: with fine location granted the matching screen starts,
        // otherwise a request is made and that tap opens nothing.
        switch (view.getId()) {
            case R.id.btn_routfinder_mylocb:
                    if (checkLocationPermission()) {
                        Intent i1 = new Intent(MainActivity.this, RouteFinderMyLoctoB_Activity.class);
                        startActivity(i1);
                    } else {
                        requestLocationPermission();
                    }
                break;
            case R.id.btn_worldmap:
                    if (checkLocationPermission()) {
                        Intent i2 = new Intent(MainActivity.this, WorldMap_Activity.class);
                        startActivity(i2);
                    } else {
                        requestLocationPermission();
                    }
                break;
            case R.id.btn_share_loc:
                    if (checkLocationPermission()) {
                        Intent i3 = new Intent(MainActivity.this, ShareLocation_Activity.class);
                        startActivity(i3);
                    } else {
                        requestLocationPermission();
                    }
                break;
            case R.id.btn_compass:
                    if (checkLocationPermission()) {
                        Intent i4 = new Intent(MainActivity.this, Compassactivity.class);
                        startActivity(i4);
                    } else {
                        requestLocationPermission();
                    }
                break;
            case R.id.route_finder_ab:
                    if (checkLocationPermission()) {
                        Intent i5 = new Intent(MainActivity.this, RouteFinderAtoB_Activity.class);
                        startActivity(i5);
                    } else {
                        requestLocationPermission();
                    }
                break;
            case R.id.search_id:
                    if (checkLocationPermission()) {
                        Intent i6 = new Intent(MainActivity.this, Grid_Activity.class);
                        startActivity(i6);
                    } else {
                        requestLocationPermission();
                    }

                break;
        }
    }

    public boolean checkLocationPermission() {
        // Only ACCESS_FINE_LOCATION is checked, so a user who granted just coarse location gets
        // false and is asked again.
        int perm = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (perm == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    public void requestLocationPermission() {
        // Asynchronous; the answer arrives in onRequestPermissionsResult tagged with requestCode
        // (100).
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int reCode, String[] permissions, int[] grantResults) {
        // Passing the result on lets the base activity deliver it to any fragments that asked.
        super.onRequestPermissionsResult(reCode, permissions, grantResults);
        // A grant needs no action here, so the user taps the feature again. Any other outcome, a
        // cancelled request with no results included, shows the rationale dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && reCode == requestCode) {

        } else {
            showDetails();
        }
    }

    /**
     * Shown after a denial; OK asks again, which returns through onRequestPermissionsResult, so
     * each further denial brings this dialog back.
     */
    public void showDetails() {
        androidx.appcompat.app.AlertDialog.Builder location_details = new androidx.appcompat.app.AlertDialog.Builder(this);
        location_details.setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_message))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runtime permission requests exist only from API 23; below it OK just
                        // closes the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]
                                    {Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        location_details.create();
        location_details.show();

    }
}
