package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.ParallaxFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job 15: the live wallpaper draws the last kept 3D wallpaper and listens to the tilt only while
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {

    private static parallax3DThumb kept(String... links) {
        ArrayList<Wallpaper> layers = new ArrayList<>();
        for (String link : links) {
            layers.add(new Wallpaper(link, "layer"));
        }
        return new parallax3DThumb("", "id", false, layers);
    }

    @Test
    public void engineDrawsTheLastKeptWallpaper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        UtilsClass.saveSharedPreferencesThumbList(app, new ArrayList<>(Arrays.asList(kept(png("old", Color.GREEN, Color.GREEN)),
                        kept(png("back", Color.BLUE, Color.BLUE), png("front", Color.RED, Color.TRANSPARENT)))),
                MyWallpaperService.PREFS_FILE, MyWallpaperService.KEY_THUMBS);
        MyWallpaperService.ParallaxEngine engine =
                (MyWallpaperService.ParallaxEngine) Robolectric.setupService(MyWallpaperService.class).onCreateEngine();

        engine.onVisibilityChanged(true);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // blue behind, red on the left half in front
        await(() -> {
            engine.draw(new Canvas(frame));
            return frame.getPixel(45, 50) == Color.RED;
        });
        assertEquals(Color.BLUE, frame.getPixel(55, 50));

        engine.onVisibilityChanged(false);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
