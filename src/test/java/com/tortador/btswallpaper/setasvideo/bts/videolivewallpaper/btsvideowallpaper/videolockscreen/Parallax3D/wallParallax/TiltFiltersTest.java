package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.app;
import static org.junit.Assert.*;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.sensors.GravityParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The tilt rules the 3D preview and the 3D live wallpaper rest on. */
@RunWith(RobolectricTestRunner.class)
public class TiltFiltersTest {

    private static SensorEvent gravity(float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)).setValues(new float[]{x, y, z}).build();
    }

    private static double[] parse(float x, float y, float z) {
        return new GravityParser(app()).parse(gravity(x, y, z));
    }

    @Test
    public void gravityGivesYTiltThenXTiltInDegrees() {
        assertArrayEquals(new double[]{0, 36.87}, parse(5.88f, 0f, 7.84f), 0.01);
        assertArrayEquals(new double[]{17.92, 14.03}, parse(3f, 4f, 12f), 0.01);
        // tilted only forward: the forward tilt alone
        assertArrayEquals(new double[]{36.87, 0}, parse(0f, 5.88f, 7.84f), 0.01);
        // a phone standing upright (z = 0) reports no tilt at all
        assertArrayEquals(new double[]{0, 0}, parse(3f, 9f, 0f), 0);
    }

    @Test
    public void tiltIsTakenFromTheHoldingAngle() {
        GLWallpaperPreview.Tilt tilt = new GLWallpaperPreview.Tilt(app(), () -> {});
        SensorEvent tilted = gravity(5.88f, 0f, 7.84f); // 36.87 degrees from flat
        // the average of the last ten readings (those before the first count as 0), less the
        // holding angle, which takes 2 % of each new average
        tilt.onSensorChanged(tilted);
        assertEquals(3.613, tilt.x, 0.01);
        tilt.onSensorChanged(tilted);
        assertEquals(7.154, tilt.x, 0.01);
        for (int i = 0; i < 8; i++) {
            tilt.onSensorChanged(tilted);
        }
        // most of the tilt counts at first
        assertTrue(tilt.x > 30 && tilt.y == 0);
        for (int i = 0; i < 300; i++) {
            tilt.onSensorChanged(tilted);
        }
        // held that way, it becomes the centre
        assertEquals(0, tilt.x, 0.1);
        // laid flat: ten readings later the old ones are forgotten, and it tilts the other way
        for (int i = 0; i < 10; i++) {
            tilt.onSensorChanged(gravity(0f, 0f, 9.8f));
        }
        assertTrue(tilt.x < -30);
    }

    @Test
    public void offsetGrowsWithTiltAndDepthUpToTwentyDegrees() {
        assertEquals(25, GLWallpaperPreview.tiltToOffset(10, 0.5f, 100), 1e-4);
        assertEquals(-50, GLWallpaperPreview.tiltToOffset(-45, 0.5f, 100), 1e-4);
        assertEquals(100, GLWallpaperPreview.tiltToOffset(20, 1, 100), 1e-4);
    }
}
