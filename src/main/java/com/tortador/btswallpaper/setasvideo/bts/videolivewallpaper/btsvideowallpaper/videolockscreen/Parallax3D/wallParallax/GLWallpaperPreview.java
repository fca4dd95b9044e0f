package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP.LowPassFilter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP.RollingAverageFilter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.sensors.GravityParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the layers of a 3D wallpaper, back to front, each shifted by the device tilt in
 * proportion to its depth. The live wallpaper draws with the same Tilt and drawLayers.
 */
public class GLWallpaperPreview extends View {

    /**
     * Default SharedPreferences key of how far the front layer moves at full tilt, in percent of
     * the width: 0 to 30, 10 if unset.
     */
    public static final String KEY_STRENGTH = "parallaxStrength";

    private final Tilt tilt = new Tilt(getContext(), this::invalidate);
    private List<Bitmap> layers = new ArrayList<>();

    public GLWallpaperPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayers(List<Bitmap> layers) {
        this.layers = layers;
    }

    public static int getStrength(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_STRENGTH, 10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tilt.listen(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        tilt.listen(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLayers(canvas, layers, tilt.x, tilt.y, getStrength(getContext()));
    }

    /**
     * Follows the gravity sensor: the tilt in degrees, averaged over the last ten readings, less
     * the angle the phone is held at, which it tracks slowly, so any holding angle is the centre.
     */
    public static class Tilt implements SensorEventListener {

        private final GravityParser parser;
        private final RollingAverageFilter average = new RollingAverageFilter(2, 10);
        private final LowPassFilter holding = new LowPassFilter(2);
        private final Runnable onChange;
        public float x, y;

        public Tilt(Context context, Runnable onChange) {
            parser = new GravityParser(context);
            holding.setFactor(0.02);
            this.onChange = onChange;
        }

        public void listen(boolean on) {
            SensorManager sensorManager = parser.getSensorManager();
            if (on) {
                sensorManager.registerListener(this, parser.getSensors()[0], SensorManager.SENSOR_DELAY_GAME);
            } else {
                sensorManager.unregisterListener(this);
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // GravityParser gives {y tilt, x tilt}.
            double[] parsed = parser.parse(event);
            average.add(new float[]{(float) parsed[1], (float) parsed[0]});
            float[] smooth = average.getAverage();
            double[] held = holding.filter(new double[]{smooth[0], smooth[1]});
            x = (float) (smooth[0] - held[0]);
            y = (float) (smooth[1] - held[1]);
            onChange.run();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Shift in pixels of a layer at the given depth (0 back .. 1 front): the tilt as a share of
     * 20 degrees, capped at one either way, times depth and maxShift. For example a tilt of 10
     * degrees, depth 0.5 and maxShift 100 give 25.
     */
    public static float tiltToOffset(float tilt, float depth, float maxShift) {
        return Math.max(-1f, Math.min(1f, tilt / 20f)) * depth * maxShift;
    }

    /**
     * Draws the layers back to front on black. Layer i of n has depth (i + 1) / n, so the front
     * layer moves by the whole strength (percent of the canvas width) at full tilt. Each layer is
     * scaled to cover the canvas with room for its largest shift, and centred before shifting.
     */
    public static void drawLayers(Canvas canvas, List<Bitmap> layers, float tiltX, float tiltY, float strength) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float maxShift = width * strength / 100f;
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Matrix matrix = new Matrix();
        for (int i = 0; i < layers.size(); i++) {
            Bitmap layer = layers.get(i);
            float depth = (i + 1f) / layers.size();
            float room = 2 * maxShift * depth;
            float scale = Math.max((width + room) / layer.getWidth(), (height + room) / layer.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - layer.getWidth() * scale) / 2f + tiltToOffset(tiltX, depth, maxShift),
                    (height - layer.getHeight() * scale) / 2f + tiltToOffset(tiltY, depth, maxShift));
            canvas.drawBitmap(layer, matrix, paint);
        }
    }
}
