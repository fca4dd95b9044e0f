/*
 * Builds Parallax3DPreviewActivity with two prepared layers and a shadow gravity sensor, then
 * reads single pixels of the preview drawn onto a 100 x 100 bitmap. The layers come in through
 * UtilsClass's static bitmap list and thumb, so both must be filled before the activity is built.
 * Sensor events, the strength slider, Apply and back are then checked in turn.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.hardware.*;
import android.view.View;
import android.widget.SeekBar;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.*;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.*;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The preview moves its layers with the tilt; the slider, Apply and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Parallax3DPreviewTest {

    /** The colour the preview draws at (x, 50) on a 100 x 100 canvas. */
    private static int pixel(View preview, int x) {
        // On a fixed 100 x 100 frame, x = 45 and x = 55 lie just left and right of the middle.
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(frame));
        return frame.getPixel(x, 50);
    }

    private static Bitmap layer(String name, int... colours) throws Exception {
        byte[] png = Files.readAllBytes(image(cache(name + ".png"), colours).toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void tiltMovesTheLayersAndApplyKeepsTheWallpaper() throws Exception {
        // Without a registered sensor of this type, the events sent below would reach no listener.
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        SensorManager sensors = app().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(gravity);
        // blue behind, red on the left half in front
        UtilsClass.bitmapList.clear();
        // The front is red on its left half and transparent on its right, so the red-to-blue edge
        // marks where the front sits: at x = 50 before any tilt.
        UtilsClass.bitmapList.addAll(List.of(layer("back", Color.BLUE), layer("front", Color.RED, Color.TRANSPARENT)));
        UtilsClass.parallax3DThumbs = new parallax3DThumb("", "p1", false, new ArrayList<>(List.of(new Wallpaper("file:///l.png", "1"))));
        Parallax3DPreviewActivity activity = Robolectric.buildActivity(Parallax3DPreviewActivity.class).setup().get();
        View preview = activity.findViewById(R.id.set_parallax_preview);
        assertEquals(Color.RED, pixel(preview, 45));
        assertEquals(Color.BLUE, pixel(preview, 55));

        // tilted to the right: the front layer moves right by the strength, 10 % of the width
        for (int i = 0; i < 10; i++) {
            // The same reading is sent ten times.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity)
                    .setValues(new float[]{5.88f, 0f, 7.84f}).build());
        }
        // At strength 10, the front moves 10 pixels right and its edge goes from 50 to 60, so 55
        // turns red while 65 stays blue.
        assertEquals(Color.RED, pixel(preview, 55));
        assertEquals(Color.BLUE, pixel(preview, 65));

        activity.findViewById(R.id.setting).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_slider_seek)).setProgress(25);
        // At strength 25 the edge moves to 75, so 70 is red.
        assertEquals(25, GLWallpaperPreview.getStrength(activity));
        assertEquals(Color.RED, pixel(preview, 70));

        activity.findViewById(R.id.apply).performClick();
        // Apply keeps the thumb's layer links for the live wallpaper and opens the picker for
        // MyWallpaperService.
        assertEquals(List.of("file:///l.png"), keptLinks());
        assertLivePicker(activity, MyWallpaperService.class);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
