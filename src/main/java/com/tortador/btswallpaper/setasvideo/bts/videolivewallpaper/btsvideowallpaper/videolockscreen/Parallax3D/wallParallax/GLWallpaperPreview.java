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
 * proportion to its depth. The live wallpaper draws with the same static methods.
 */
public class GLWallpaperPreview extends View implements SensorEventListener {

    /**
     * Default SharedPreferences key of the movement strength: how far the front layer moves at
     * full tilt, in percent of the width.
     */
    public static final String KEY_STRENGTH = "parallaxStrength";
    public static final int DEFAULT_STRENGTH = 10;
    public static final int MAX_STRENGTH = 30;

    /**
     * Tilt in degrees, away from the rest position, that gives the full shift.
     */
    public static final float MAX_TILT = 20f;

    private final List<Bitmap> layers = new ArrayList<>();
    private final GravityParser gravityParser;
    private final RollingAverageFilter averageFilter = newAverageFilter();
    private final LowPassFilter restFilter = newRestFilter();
    private float tiltX, tiltY;
    private int strength;

    public GLWallpaperPreview(Context context) {
        this(context, null);
    }

    public GLWallpaperPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        gravityParser = new GravityParser(context);
        strength = getStrength(context);
    }

    public void setLayers(List<Bitmap> bitmaps) {
        layers.clear();
        layers.addAll(bitmaps);
        invalidate();
    }

    public void setStrength(int strength) {
        this.strength = strength;
        invalidate();
    }

    public static int getStrength(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_STRENGTH, DEFAULT_STRENGTH);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerGravity(gravityParser, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        gravityParser.getSensorManager().unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] tilt = relativeTilt(gravityParser.parse(event), averageFilter, restFilter);
        tiltX = tilt[0];
        tiltY = tilt[1];
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLayers(canvas, layers, tiltX, tiltY, strength);
    }

    /**
     * Listens to the gravity sensor, if the device has one.
     */
    public static void registerGravity(GravityParser parser, SensorEventListener listener) {
        Sensor gravity = parser.getSensors()[0];
        if (gravity != null) {
            parser.getSensorManager().registerListener(listener, gravity, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Smooths the last ten readings.
     */
    public static RollingAverageFilter newAverageFilter() {
        return new RollingAverageFilter(2, 10);
    }

    /**
     * Follows the way the phone is held, slowly, so that any holding angle comes back to the
     * centre.
     */
    public static LowPassFilter newRestFilter() {
        LowPassFilter filter = new LowPassFilter(2);
        filter.setFactor(0.02);
        return filter;
    }

    /**
     * Turns one GravityParser reading ({y tilt, x tilt} in degrees) into {tiltX, tiltY}: the
     * smoothed tilt minus the rest position.
     */
    public static float[] relativeTilt(double[] parsed, RollingAverageFilter average, LowPassFilter rest) {
        average.add(new float[]{(float) parsed[1], (float) parsed[0]});
        float[] smooth = average.getAverage();
        double[] base = rest.filter(new double[]{smooth[0], smooth[1]});
        return new float[]{(float) (smooth[0] - base[0]), (float) (smooth[1] - base[1])};
    }

    /**
     * Shift in pixels of a layer at the given depth (0 back .. 1 front): the tilt as a share of
     * MAX_TILT, capped at one either way, times depth and maxShift. For example a tilt of 10
     * degrees, depth 0.5 and maxShift 100 give 25.
     */
    public static float tiltToOffset(float tilt, float depth, float maxShift) {
        float share = Math.max(-1f, Math.min(1f, tilt / MAX_TILT));
        return share * depth * maxShift;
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
        int count = layers.size();
        for (int i = 0; i < count; i++) {
            Bitmap layer = layers.get(i);
            float depth = (i + 1f) / count;
            float room = 2 * maxShift * depth;
            float scale = Math.max((width + room) / layer.getWidth(), (height + room) / layer.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - layer.getWidth() * scale) / 2f + tiltToOffset(tiltX, depth, maxShift),
                    (height - layer.getHeight() * scale) / 2f + tiltToOffset(tiltY, depth, maxShift));
            canvas.drawBitmap(layer, matrix, paint);
        }
    }
}
