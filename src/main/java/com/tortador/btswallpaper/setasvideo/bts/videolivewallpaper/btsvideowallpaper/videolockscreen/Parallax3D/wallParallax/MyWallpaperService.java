package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;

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

    public class ParallaxEngine extends Engine {

        private final GLWallpaperPreview.Tilt tilt = new GLWallpaperPreview.Tilt(MyWallpaperService.this, this::drawFrame);
        private List<Bitmap> layers = new ArrayList<>();

        /**
         * Listens to the sensor only while shown. Each time it is shown it loads the last kept
         * wallpaper anew, as one may have been kept meanwhile.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            tilt.listen(visible);
            if (visible) {
                loadLayers();
            }
        }

        /**
         * Loads the layers off the main thread, then draws them. A failed layer ends the loading;
         * the layers before it are shown.
         */
        private void loadLayers() {
            ArrayList<parallax3DThumb> kept = UtilsClass.loadSharedPrefGetThumbList(MyWallpaperService.this, PREFS_FILE, KEY_THUMBS);
            if (kept.isEmpty()) {
                return;
            }
            List<Wallpaper> wallpapers = kept.get(kept.size() - 1).getWallpaperList();
            new Thread(() -> {
                List<Bitmap> bitmaps = new ArrayList<>();
                try {
                    for (Wallpaper wallpaper : wallpapers) {
                        bitmaps.add(Glide.with(getApplicationContext()).asBitmap().load(wallpaper.getLink()).submit().get());
                    }
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    layers = bitmaps;
                    drawFrame();
                });
            }).start();
        }

        private void drawFrame() {
            // No canvas while the surface is not ready.
            Canvas canvas = getSurfaceHolder().lockCanvas();
            if (canvas != null) {
                draw(canvas);
                getSurfaceHolder().unlockCanvasAndPost(canvas);
            }
        }

        public void draw(Canvas canvas) {
            GLWallpaperPreview.drawLayers(canvas, layers, tilt.x, tilt.y, GLWallpaperPreview.getStrength(MyWallpaperService.this));
        }
    }
}
