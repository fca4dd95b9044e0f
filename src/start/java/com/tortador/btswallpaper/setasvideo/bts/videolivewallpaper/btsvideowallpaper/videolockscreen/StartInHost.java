/*
 * Runs the app under Robolectric from the sample data to the first screen past the launcher and
 * saves a picture of that screen. It writes a copy of the sample database whose relative image
 * links point into the absolute sample folder, and names that copy in a system property before any
 * activity exists. It then starts the androidx startup initializers, builds LauncherActivity,
 * follows the one activity it asked to start, if any, waits for loaders, and draws the decor view
 * into a PNG.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.LauncherActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The start command (README): the host's part only. Points the database stand-in at the sample
 * data in stubs/sample, launches LauncherActivity as Android would, lets the splash hand over to
 * Home, and saves a screenshot of the screen it reaches to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartInHost {

    @Test
    public void start() throws Exception {
        File sample = new File("stubs/sample").getAbsoluteFile();
        File database = new File("target/sample-database.json").getAbsoluteFile();
        String json = new String(Files.readAllBytes(new File(sample, "database.json").toPath()));
        Files.write(database.toPath(), json.replace("file:sample/", "file://" + sample + "/").getBytes());
        System.setProperty("firebase.database.file", database.getPath());

        // Registers the androidx startup provider under its default authority, the package name
        // plus ".androidx-startup", so the initializers run as they would on a device.
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs the main-thread tasks already queued by the launcher's setup.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them, so the next screen has
        // to be built here from this intent; null means the launcher started nothing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // Passing the same intent gives the new screen the launcher's extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        // let the pages load their data and the image loaders finish
        for (int i = 0; i < 40; i++) {
            // Forty rounds advance the fake clock 4 seconds for delayed main-thread work, while
            // the real 50 ms sleeps, 2 seconds in all, let background loaders post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // Prints the class reached and MyApplication's banner fields as they stand once startup is
        // done.
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (ad banner id "
                + MyApplication.AppBanner + ", banner shown: " + MyApplication.isAppBanner + ")");
        System.out.println("Screenshot: " + out);
    }
}
