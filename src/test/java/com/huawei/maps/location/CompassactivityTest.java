/*
 * Checks the compass screen with a simulated orientation sensor: a reading is shown as a heading
 * and turns the dial, the map fragment reports its my-location flags, and pausing unregisters the
 * sensor listener.
 */
package com.huawei.maps.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompassactivityTest {
    @Test
    public void headingShowsAndTurnsTheDialWhileResumed() {
        ActivityController<Compassactivity> controller = Robolectric.buildActivity(Compassactivity.class).create();
        Compassactivity activity = controller.get();
        // The sensor is added after create but before resume, so it exists by the time the
        // activity resumes.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(orientation);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        // An azimuth of 90.2 must read as "90.0 " and rotate the dial to -90 degrees, the opposite
        // direction of the heading.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{90.2f, 0, 0}).build());
        assertEquals("90.0 ", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
        Object dial = activity.findViewById(R.id.main_image_dial).getAnimation();
        // mToDegrees is the private end angle of the dial's animation, read by reflection.
        assertEquals(-90f, (float) ReflectionHelpers.getField(dial, "mToDegrees"), 0f);
        String map = ((TextView) activity.getFragmentManager().findFragmentById(R.id.mapFragment_mapstyle).getView()).getText().toString();
        assertTrue(map, map.contains("My location: off, button: off"));

        controller.pause();
        // After pause the activity must no longer be registered with the sensor manager.
        assertFalse(sensors.hasListener(activity));
    }
}
