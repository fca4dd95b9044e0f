package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.MyWallpaperService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Static state shared between the thumbnail adapter and the preview activity, plus small helpers.
 */
public class UtilsClass {

    /**
     * The adapter clears and refills this before each preview launch.
     */
    public static List<Bitmap> bitmapList = new ArrayList<>();
    public static parallax3DThumb parallax3DThumbs;

    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Also true while the network is still connecting.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns the text between the first key1 and the next key2 after it. For example, "a[b]c"
     * with "[" and "]" gives "b". If key2 does not follow, substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String getBetweenStrings(String text, String key1, String key2) {
        int indexOf = text.indexOf(key1);
        String stringFirst = text.substring(key1.length() + indexOf);
        stringFirst = stringFirst.substring(0, stringFirst.indexOf(key2));
        return stringFirst;
    }

    public static ArrayList<parallax3DThumb> loadSharedPrefGetThumbList(Context mContext, String fileName, String keyName) {
        ArrayList<parallax3DThumb> thumbList = new ArrayList<>();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonFavorites = sharedPreferences.getString(keyName, "");
        // A key with no stored value yields a new empty list rather than null.
        if (jsonFavorites.isEmpty()) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<parallax3DThumb>>() {
        }.getType();
        thumbList = gson.fromJson(jsonFavorites, type);

        return thumbList;
    }

    public static void saveSharedPreferencesThumbList(Context mContext, ArrayList<parallax3DThumb> list, String fileName, String keyName) {
        SharedPreferences mPrefs = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(keyName, json);
        // commit() writes synchronously, so a caller on the main thread waits for the disk write.
        editor.commit();

    }

    /**
     * Opens the system live wallpaper picker with MyWallpaperService preselected. If no activity
     * handles the intent, a toast is shown instead.
     */
    public static void openLWSetter(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, MyWallpaperService.class));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast
                    .makeText(context, R.string.error_wpsetter, Toast.LENGTH_LONG)
                    .show();
        }
    }


    /**
     * Checks sensors in order of preference. Accelerometer counts only together with a magnetic
     * field sensor; either one alone returns false.
     */
    public static boolean sensorsAvailable(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            // Rotation Vector available
            return true;
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
            // Gravity available
            return true;
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
                && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            // Accelerometer and Magnetic available
            return true;
        } else {
            // No usable sensor
            return false;
        }
    }

}
