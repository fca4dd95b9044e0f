package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad ids and switches keep their values when the fetch fails, and take the server's
 * values (falling back to res/xml/text for keys the server lacks) when it succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    private static void fetch(String server) {
        System.setProperty("firebase.remoteconfig.file", server);
        ((MyApplication) app()).initRemoteConfig();
        idle(0);
    }

    @After
    public void clearServer() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void failedFetchKeepsTheCurrentValues() {
        MyApplication.AppInter = "kept-inter";
        MyApplication.isAppOpen = false;
        fetch("/nonexistent/server.json");
        assertEquals("kept-inter", MyApplication.AppInter);
        assertFalse(MyApplication.isAppOpen);
    }

    @Test
    public void fetchedValuesReplaceIdsAndSwitches() throws Exception {
        MyApplication.AppBanner2 = "stale";
        fetch(write(files("server.json"), "{\"AppBanner\": \"server-banner\", \"isAppInter\": \"false\"}").getPath());
        assertEquals("server-banner", MyApplication.AppBanner);
        assertFalse(MyApplication.isAppInter);
        // keys the server lacks come from the defaults in res/xml/text
        assertEquals("ca-app-pub-3940256099942544/6300978111", MyApplication.AppBanner2);
        assertTrue(MyApplication.isAppOpen);
    }
}
