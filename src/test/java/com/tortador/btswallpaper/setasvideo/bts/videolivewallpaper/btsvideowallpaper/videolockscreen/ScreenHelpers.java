package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.*;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.MyWallpaperService;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/** The tests' own data (files, images, the database file) and the device parts Robolectric leaves out. */
public final class ScreenHelpers {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A file in the app's files dir (where it saves wallpapers). */
    public static File files(String name) {
        return new File(app().getFilesDir(), name);
    }

    /** A file outside the files dir, for wallpapers still to fetch. */
    public static File cache(String name) {
        return new File(app().getCacheDir(), name);
    }

    public static File write(File file, String content) throws IOException {
        Files.writeString(file.toPath(), content);
        return file;
    }

    /** A real 40 x 40 PNG or JPEG (by the name), left half colours[0], right half the last colour. */
    public static File image(File file, int... colours) throws IOException {
        boolean png = file.getName().endsWith(".png");
        BufferedImage image = new BufferedImage(40, 40, png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, x < 20 ? colours[0] : colours[colours.length - 1]);
            }
        }
        ImageIO.write(image, png ? "png" : "jpg", file);
        return file;
    }

    public static String link(File file) {
        return Uri.fromFile(file).toString();
    }

    /** The link of a PNG image (see image) of that name. */
    public static String png(String name, int... colours) throws IOException {
        return link(image(cache(name + ".png"), colours));
    }

    /** A wallpaper or layer object as the database holds it (no type when type is null). */
    public static JSONObject item(String link, String name, String type) throws Exception {
        return new JSONObject().put("link", link).put("name", name).put("type", type);
    }

    /** A node of {link, name} layers keyed 1, 2, ... in the given order. */
    public static JSONObject node(String... links) throws Exception {
        JSONObject node = new JSONObject();
        for (int i = 0; i < links.length; i++) {
            node.put("" + (i + 1), item(links[i], "" + (i + 1), null));
        }
        return node;
    }

    /** Points the database stand-in at a file holding tree. */
    public static void database(JSONObject tree) throws Exception {
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, write(cache("db.json"), tree.toString()).getPath());
    }

    /** Home as the splash hands it over (video access granted), then the tab at index tab tapped. */
    public static HomeActivity homeOnTab(int tab) {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MyApplication.tabSelect = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle(0);
        return home;
    }

    public static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        return type.cast(home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Turns the device's network on or off, as the screens' connectivity checks see it. */
    public static void online(boolean on) {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper with the clock moved on by seconds. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Glide and Picasso load off the main thread (Picasso's batches wait on the clock too): up to 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * What Android has and Robolectric lacks: Picasso's provider, a live wallpaper picker, an app
     * taking shared images, and a FileProvider that has not kept an earlier test's folders.
     */
    public static void device() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        otherAppHandles(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, null);
        otherAppHandles(Intent.ACTION_SEND, "image/*");
    }

    /** Another app that takes action (and data of type, if given), for resolveActivity. */
    private static void otherAppHandles(String action, String type) throws Exception {
        ComponentName handler = new ComponentName("other.app", "other.app." + action);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            filter.addDataType(type);
        }
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /** Set tapped: the image goes to MediaStore (given the stream Robolectric lacks) and to the "Set as:" chooser. */
    public static void assertSetAs(Activity activity, int set) {
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(app().getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), stored);
        activity.findViewById(set).performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set as:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content://media/external/images/media/1", attach.getData().toString());
        assertTrue(stored.size() > 0);
    }

    /** Lays view out on a 720 x 1280 screen. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The file the app saved for the wallpaper called name, if any. */
    public static File saved(String name) {
        return Arrays.stream(app().getFilesDir().listFiles()).filter(f -> f.getName().startsWith(name)).findFirst().orElse(null);
    }

    /** The live wallpaper picker was opened on service (the next started activity). */
    public static void assertLivePicker(Activity activity, Class<?> service) {
        Intent picker = started(activity);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, service), picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /** The colour of each bitmap handed to the 3D preview. */
    public static List<Integer> colours() {
        return UtilsClass.bitmapList.stream().map(b -> b.getPixel(0, 0)).collect(Collectors.toList());
    }

    public static List<String> links(List<Wallpaper> layers) {
        return layers.stream().map(Wallpaper::getLink).collect(Collectors.toList());
    }

    /** The layer links of the last kept 3D wallpaper. */
    public static List<String> keptLinks() {
        ArrayList<parallax3DThumb> kept = UtilsClass.loadSharedPrefGetThumbList(app(), MyWallpaperService.PREFS_FILE, MyWallpaperService.KEY_THUMBS);
        return links(kept.get(kept.size() - 1).getWallpaperList());
    }
}
