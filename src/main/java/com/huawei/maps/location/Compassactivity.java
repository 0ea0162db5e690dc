/*
 * Shows a compass dial that turns against the device heading, a heading readout, a banner ad and a
 * map with its my-location button and layer switched off. onCreate inflates the layout, starts the
 * ad and the asynchronous map load and gets the SensorManager. onResume and onPause start and stop
 * orientation updates. Each update in onSensorChanged animates the dial from the last angle stored
 * in currentDegree to the new one.
 */
package com.huawei.maps.location;

import android.app.Activity;
import android.app.Service;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapFragment;
import com.huawei.hms.maps.OnMapReadyCallback;

public class Compassactivity extends Activity implements SensorEventListener,OnMapReadyCallback{
    ImageView compass;
    private MapFragment mMapFragment;
    private HuaweiMap hMap;
    private BannerView defaultBannerView;
    SensorManager mSensorManager;
    TextView tvHeading;
    /**
     * Target angle of the previous animation; each new RotateAnimation starts from it, so the dial
     * turns on from where it stopped instead of jumping back to zero.
     */
    float currentDegree=0f;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.compass_layout);
        loadDefaultBannerAd();
        mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.mapFragment_mapstyle);
        mMapFragment.getMapAsync(this);
        tvHeading=findViewById(R.id.tvHeading);
        compass =findViewById(R.id.main_image_dial);
        mSensorManager=(SensorManager)getSystemService(Service.SENSOR_SERVICE);
    }
    private void loadDefaultBannerAd() {
        defaultBannerView =findViewById(R.id.hw_banner_view);
        defaultBannerView.setAdId(getResources().getString(R.string.huawei_banner_n));
        defaultBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_100);
        AdParam adParam = new AdParam.Builder().build();
        defaultBannerView.loadAd(adParam);
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Registering here and unregistering in onPause means orientation updates arrive only
        // while the screen is in front; SENSOR_DELAY_GAME asks for a fairly fast update rate.
        mSensorManager.registerListener(this,mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }
    @Override
    protected void onPause(){
        super.onPause();
        mSensorManager.unregisterListener(this);
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        defaultBannerView.destroy();
    }
    @Override
    public void onSensorChanged(SensorEvent event){
        // values[0] of the orientation sensor is the azimuth in degrees, rounded to a whole
        // number: 87.6 becomes 88.0, is shown as "88.0 ", and the dial is turned to -88 degrees so
        // its markings stay fixed to the real directions.
        float value =Math.round(event.values[0]);
        tvHeading.setText(Float.toString(value) +" ");
        float degree = -value;
        RotateAnimation rotateAnimation=new RotateAnimation(
                currentDegree,
                degree,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        // Each turn lasts 210 ms, and fillAfter keeps the dial at its end angle once the animation
        // finishes instead of snapping back.
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        compass.startAnimation(rotateAnimation);
        currentDegree=degree;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    @Override
    public void onMapReady(HuaweiMap map) {
        hMap = map;
        hMap.getUiSettings().setMyLocationButtonEnabled(false);
        hMap.setMyLocationEnabled(false);
    }
}
