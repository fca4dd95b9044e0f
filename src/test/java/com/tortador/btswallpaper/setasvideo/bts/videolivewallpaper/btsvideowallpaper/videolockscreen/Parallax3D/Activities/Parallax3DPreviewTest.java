package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.ParallaxFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.SeekBar;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.GLWallpaperPreview;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.MyWallpaperService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job 14: the preview moves its layers with the tilt; the slider, Apply and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Parallax3DPreviewTest {

    /** The colour the preview draws at (x, 50) on a 100 x 100 canvas. */
    private static int pixel(View preview, int x) {
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(frame));
        return frame.getPixel(x, 50);
    }

    @Test
    public void tiltMovesTheLayersAndApplyKeepsTheWallpaper() {
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(gravity);
        UtilsClass.bitmapList.clear();
        // blue behind, red on the left half in front
        UtilsClass.bitmapList.addAll(Arrays.asList(image(Color.BLUE, Color.BLUE), image(Color.RED, Color.TRANSPARENT)));
        UtilsClass.parallax3DThumbs = new parallax3DThumb("", "p1", false, new ArrayList<>(Arrays.asList(new Wallpaper("file:///l.png", "1"))));
        Parallax3DPreviewActivity activity = Robolectric.buildActivity(Parallax3DPreviewActivity.class).setup().get();
        View preview = activity.findViewById(R.id.set_parallax_preview);
        assertEquals(Color.RED, pixel(preview, 45));
        assertEquals(Color.BLUE, pixel(preview, 55));

        // tilted to the right: the front layer moves right by the strength, 10 % of the width
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity)
                    .setValues(new float[]{5.88f, 0f, 7.84f}).build());
        }
        assertEquals(Color.RED, pixel(preview, 55));
        assertEquals(Color.BLUE, pixel(preview, 65));

        activity.findViewById(R.id.setting).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_slider_seek)).setProgress(25);
        assertEquals(25, GLWallpaperPreview.getStrength(activity));
        assertEquals(Color.RED, pixel(preview, 70));

        activity.findViewById(R.id.apply).performClick();
        assertEquals(Arrays.asList("file:///l.png"), keptLinks(activity));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, MyWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
