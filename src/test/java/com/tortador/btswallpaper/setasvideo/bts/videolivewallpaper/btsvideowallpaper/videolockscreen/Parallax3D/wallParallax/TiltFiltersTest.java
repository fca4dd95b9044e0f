package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP.LowPassFilter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP.RollingAverageFilter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.sensors.GravityParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The tilt rules the 3D preview and the 3D live wallpaper rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TiltFiltersTest {

    private static double[] parse(float x, float y, float z) {
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)).setValues(new float[]{x, y, z}).build();
        return new GravityParser(RuntimeEnvironment.getApplication()).parse(event);
    }

    @Test
    public void gravityGivesYTiltThenXTiltInDegrees() {
        assertArrayEquals(new double[]{0, 36.87}, parse(5.88f, 0f, 7.84f), 0.01);
        assertArrayEquals(new double[]{17.92, 14.03}, parse(3f, 4f, 12f), 0.01);
        // with no sideways component the forward tilt is not reported either
        assertArrayEquals(new double[]{0, 0}, parse(0f, 5.88f, 7.84f), 0);
        // a phone standing upright (z = 0) reports no tilt at all
        assertArrayEquals(new double[]{0, 0}, parse(3f, 9f, 0f), 0);
    }

    @Test
    public void lowPassBlendsTheNewValueWithTheLastOutput() {
        LowPassFilter filter = new LowPassFilter(1);
        filter.setFactor(0.25);
        filter.setLast(new double[]{4});
        assertArrayEquals(new double[]{5}, filter.filter(new double[]{8}), 1e-9);
        assertArrayEquals(new double[]{5.75}, filter.filter(new double[]{8}), 1e-9);
    }

    @Test
    public void rollingAverageForgetsTheOldestSample() {
        RollingAverageFilter filter = new RollingAverageFilter(2, 2);
        filter.add(new float[]{2, 20});
        filter.add(new float[]{4, 40});
        filter.add(new float[]{6, 60});
        assertArrayEquals(new float[]{5, 50}, filter.getAverage(), 1e-6f);
    }

    @Test
    public void tiltIsTakenFromTheHoldingAngle() {
        GLWallpaperPreview.Tilt tilt = new GLWallpaperPreview.Tilt(RuntimeEnvironment.getApplication(), () -> {});
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)).setValues(new float[]{5.88f, 0f, 7.84f}).build();
        for (int i = 0; i < 10; i++) {
            tilt.onSensorChanged(event);
        }
        // tilted 36.87 degrees from flat: most of it counts at first
        assertTrue(tilt.x > 30 && tilt.y == 0);
        for (int i = 0; i < 300; i++) {
            tilt.onSensorChanged(event);
        }
        // held that way, it becomes the centre
        assertEquals(0, tilt.x, 0.1);
    }

    @Test
    public void offsetGrowsWithTiltAndDepthUpToTwentyDegrees() {
        assertEquals(25, GLWallpaperPreview.tiltToOffset(10, 0.5f, 100), 1e-4);
        assertEquals(-50, GLWallpaperPreview.tiltToOffset(-45, 0.5f, 100), 1e-4);
        assertEquals(100, GLWallpaperPreview.tiltToOffset(20, 1, 100), 1e-4);
    }
}
