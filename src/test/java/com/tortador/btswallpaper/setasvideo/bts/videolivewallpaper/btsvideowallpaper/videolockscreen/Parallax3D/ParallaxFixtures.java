package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.MyWallpaperService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Test data of the 3D parallax tests: images, the database file, Home's Parallax page, waiting
 * for loads.
 */
public final class ParallaxFixtures {

    /** A 40 x 40 image whose left half is left and right half is right. */
    public static Bitmap image(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, x < 20 ? left : right);
            }
        }
        return bitmap;
    }

    /** Writes image(left, right) as a PNG into the app's files dir; gives its file: URL. */
    public static String png(String name, int left, int right) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image(left, right).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** A node of {link, name} children keyed "1", "2", ... in the given order. */
    public static String node(String... links) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < links.length; i++) {
            json.append(i == 0 ? "" : ",").append("\"").append(i + 1).append("\":{\"link\":\"")
                    .append(links[i]).append("\",\"name\":\"").append(i + 1).append("\"}");
        }
        return json.append("}").toString();
    }

    /** Points the database stand-in at a file holding json. */
    public static void database(String json) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "db.json");
        Files.writeString(file.toPath(), json);
        System.setProperty("firebase.database.file", file.getPath());
    }

    /** Home, started as the app starts it, on its Parallax tab. */
    public static HomeActivity parallaxTab() {
        MyApplication.tabSelect = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Runs the main looper, letting background loads finish, until done (at most ten seconds). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The colour of each bitmap handed to the preview. */
    public static List<Integer> colours() {
        return UtilsClass.bitmapList.stream().map(b -> b.getPixel(0, 0)).collect(Collectors.toList());
    }

    /** The layer links of the last kept 3D wallpaper. */
    public static List<String> keptLinks(Context context) {
        ArrayList<parallax3DThumb> kept = UtilsClass.loadSharedPrefGetThumbList(context, MyWallpaperService.PREFS_FILE, MyWallpaperService.KEY_THUMBS);
        return links(kept.get(kept.size() - 1).getWallpaperList());
    }

    public static List<String> links(List<Wallpaper> layers) {
        return layers.stream().map(Wallpaper::getLink).collect(Collectors.toList());
    }
}
