package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP.LowPassFilter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP.RollingAverageFilter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.sensors.GravityParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Live wallpaper that draws the layers of the last kept 3D wallpaper, shifted by the device tilt.
 */
public class MyWallpaperService extends WallpaperService {

    /**
     * SharedPreferences file and key of the kept 3D wallpapers; the last one is shown.
     */
    public static final String PREFS_FILE = "parallax3d";
    public static final String KEY_THUMBS = "keptWallpapers";

    @Override
    public Engine onCreateEngine() {
        return new ParallaxEngine();
    }

    public class ParallaxEngine extends Engine implements SensorEventListener {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final RollingAverageFilter averageFilter = GLWallpaperPreview.newAverageFilter();
        private final LowPassFilter restFilter = GLWallpaperPreview.newRestFilter();
        private final GravityParser gravityParser = new GravityParser(MyWallpaperService.this);
        private List<Bitmap> layers = new ArrayList<>();
        private List<String> loadedLinks = new ArrayList<>();
        private float tiltX, tiltY;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            loadLayers();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // A wallpaper kept while this engine ran replaces the one shown.
                loadLayers();
                GLWallpaperPreview.registerGravity(gravityParser, this);
                drawFrame();
            } else {
                gravityParser.getSensorManager().unregisterListener(this);
            }
        }

        @Override
        public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
            drawFrame();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            gravityParser.getSensorManager().unregisterListener(this);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] tilt = GLWallpaperPreview.relativeTilt(gravityParser.parse(event), averageFilter, restFilter);
            tiltX = tilt[0];
            tiltY = tilt[1];
            drawFrame();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * Loads the layers of the last kept wallpaper off the main thread, unless they are the
         * ones already loaded. A failed layer ends the loading; the layers before it are shown.
         */
        private void loadLayers() {
            ArrayList<parallax3DThumb> kept = UtilsClass.loadSharedPrefGetThumbList(MyWallpaperService.this, PREFS_FILE, KEY_THUMBS);
            if (kept.isEmpty()) {
                return;
            }
            List<String> links = new ArrayList<>();
            for (Wallpaper wallpaper : kept.get(kept.size() - 1).getWallpaperList()) {
                links.add(wallpaper.getLink());
            }
            if (links.equals(loadedLinks)) {
                return;
            }
            loadedLinks = links;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    try {
                        for (String link : links) {
                            bitmaps.add(Glide.with(getApplicationContext()).asBitmap().load(link).submit().get());
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            layers = bitmaps;
                            drawFrame();
                        }
                    });
                }
            }).start();
        }

        private void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            drawFrame(canvas);
            holder.unlockCanvasAndPost(canvas);
        }

        /**
         * Draws one frame of the layers at the current tilt.
         */
        public void drawFrame(Canvas canvas) {
            GLWallpaperPreview.drawLayers(canvas, layers, tiltX, tiltY, GLWallpaperPreview.getStrength(MyWallpaperService.this));
        }
    }
}
