package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * What the media tests make for themselves: solid-colour JPEGs, small files standing for videos,
 * the database file the Realtime Database stand-in reads (system property
 * firebase.database.file), a loopback HTTP server, and the parts of the device Robolectric leaves
 * out (the live wallpaper picker, a share target, MediaStore's image store, Picasso's provider).
 */
public final class MediaFixtures {

    public static final String PKG = "com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen";
    public static final ComponentName LIVE_PICKER = new ComponentName("com.android.wallpaper.livepicker", "com.android.wallpaper.livepicker.LiveWallpaperChange");
    public static final ComponentName SHARE_TARGET = new ComponentName("com.example.share", "com.example.share.ShareActivity");

    private MediaFixtures() {
    }

    /** A real 16x9 JPEG of one colour (16 pixels wide, unlike the 48-pixel placeholder). */
    public static File jpeg(File dir, String name, Color colour) throws IOException {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 9; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** A file standing for a video: Robolectric's MediaPlayer shadow is told about it separately. */
    public static File video(File dir, String name, String content) throws IOException {
        File file = new File(dir, name);
        Files.writeString(file.toPath(), content);
        return file;
    }

    /** One wallpaper object as the database holds it. */
    public static JSONObject wallpaper(String link, String name, String type) throws Exception {
        return new JSONObject().put("link", link).put("name", name).put("type", type);
    }

    /** Writes {node: [wallpapers...]} and points the database stand-in at it. */
    public static File database(File dir, String node, JSONArray wallpapers) throws Exception {
        File file = new File(dir, "database.json");
        Files.writeString(file.toPath(), new JSONObject().put(node, wallpapers).toString());
        System.setProperty("firebase.database.file", file.getPath());
        return file;
    }

    /** file: URL of a file, the kind of link java.net.URL, Glide and Picasso all fetch. */
    public static String link(File file) {
        return file.toURI().toString();
    }

    /** A loopback server for the files of dir under /; 404 for the others. Stop it when done. */
    public static HttpServer serve(File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath().substring(1));
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String link(HttpServer server, String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Turns the device's network on or off, as the tabs' connectivity checks see it. */
    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The system's live wallpaper picker, which answers ACTION_CHANGE_LIVE_WALLPAPER. */
    public static void installLivePicker() {
        install(LIVE_PICKER, WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, null);
    }

    /** An app that takes shared images. */
    public static void installShareTarget() {
        install(SHARE_TARGET, Intent.ACTION_SEND, "image/*");
    }

    private static void install(ComponentName component, String action, String type) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            try {
                filter.addDataType(type);
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new AssertionError(e);
            }
        }
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(component);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
    }

    /**
     * MediaStore's image store for MediaStore.Images.Media.insertImage: Robolectric's resolver
     * numbers inserted rows 1, 2, ... per resolver but has no stream to write the image to; this
     * gives the first row one. Returns what gets written there.
     */
    public static ByteArrayOutputStream imageStore(Context context) {
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(context.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), stored);
        return stored;
    }

    /** Robolectric creates no manifest providers: Picasso.get() needs its provider started. */
    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, PKG + ".com.squareup.picasso");
    }

    /** Runs the main looper, with real time passing for background work, until done or 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // the clock moves too: background loopers (Picasso's dispatcher batches its results
            // 200 ms later) wait on Robolectric's clock, which only the main looper advances
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs what is due on the main looper (the database stand-in answers there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (the tabs check the network once a second). */
    public static void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
