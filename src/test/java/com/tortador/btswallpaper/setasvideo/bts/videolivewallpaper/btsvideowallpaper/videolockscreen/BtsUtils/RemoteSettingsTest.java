package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Job 2: the ad ids and switches keep their values when the fetch fails, and take the server's
 * values (falling back to res/xml/text for keys the server lacks) when it succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    private static void fetch(MyApplication app) {
        app.initRemoteConfig();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearServer() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void failedFetchKeepsTheCurrentValues() {
        MyApplication.AppInter = "kept-inter";
        MyApplication.isAppOpen = false;
        System.setProperty("firebase.remoteconfig.file", "/nonexistent/server.json");
        fetch((MyApplication) RuntimeEnvironment.getApplication());
        assertEquals("kept-inter", MyApplication.AppInter);
        assertFalse(MyApplication.isAppOpen);
    }

    @Test
    public void fetchedValuesReplaceIdsAndSwitches() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        File server = new File(app.getFilesDir(), "server.json");
        Files.writeString(server.toPath(), "{\"AppBanner\": \"server-banner\", \"isAppInter\": \"false\"}");
        System.setProperty("firebase.remoteconfig.file", server.getPath());
        MyApplication.AppBanner2 = "stale";
        fetch(app);
        assertEquals("server-banner", MyApplication.AppBanner);
        assertFalse(MyApplication.isAppInter);
        // keys the server lacks come from the defaults in res/xml/text
        assertEquals("ca-app-pub-3940256099942544/6300978111", MyApplication.AppBanner2);
        assertTrue(MyApplication.isAppOpen);
    }
}
