/*
 * Keeps two 3D wallpapers in shared preferences, creates a ParallaxEngine from MyWallpaperService
 * and draws its frame onto a 100 x 100 bitmap. Visibility changes are checked against the shadow
 * SensorManager's listener list.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.hardware.*;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/** The live wallpaper draws the last kept 3D wallpaper and listens to the tilt only while shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {

    /**
     * Builds a thumb whose layers are the given links in order, back first.
     */
    private static parallax3DThumb kept(String... links) {
        ArrayList<Wallpaper> layers = new ArrayList<>();
        for (String link : links) {
            layers.add(new Wallpaper(link, "layer"));
        }
        return new parallax3DThumb("", "id", false, layers);
    }

    @Test
    public void engineDrawsTheLastKeptWallpaper() throws Exception {
        SensorManager sensors = app().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        // blue behind, red on the left half in front
        UtilsClass.saveSharedPreferencesThumbList(app(), new ArrayList<>(List.of(kept(png("old", Color.GREEN)),
                kept(png("back", Color.BLUE), png("front", Color.RED, Color.TRANSPARENT)))), MyWallpaperService.PREFS_FILE, MyWallpaperService.KEY_THUMBS);
        // The green wallpaper is kept first, so a frame that shows red and blue proves the engine
        // drew the last one.
        MyWallpaperService.ParallaxEngine engine =
                (MyWallpaperService.ParallaxEngine) Robolectric.setupService(MyWallpaperService.class).onCreateEngine();

        // Becoming visible registers exactly one listener, for the gravity sensor added above.
        engine.onVisibilityChanged(true);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The layers load in the background, so the frame is redrawn until x = 45 shows the
        // front's red left half. Then x = 55 shows the blue back layer.
        waitFor(() -> {
            engine.draw(new Canvas(frame));
            return frame.getPixel(45, 50) == Color.RED;
        });
        assertEquals(Color.BLUE, frame.getPixel(55, 50));

        // Once hidden, the engine unregisters its listener.
        engine.onVisibilityChanged(false);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
