package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAppopenad.AppOpenAdManager;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The splash initialises the ads and hands over to Home; coming back to the foreground
 * asks for an app-open ad, except while the splash is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * What the manager says when the app comes to the foreground. ProcessLifecycleOwner is one
     * per test JVM, so the process lifecycle is played by a registry of the test's own.
     */
    private static List<String> foreground(LifecycleRegistry process) {
        ShadowLog.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(0);
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void splashOpensHomeAndForegroundAsksForAnAppOpenAd() {
        MyApplication.isAppOpen = true;
        LifecycleRegistry process = LifecycleRegistry.createUnsafe(() -> null);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.addObserver(new AppOpenAdManager((MyApplication) app()));

        ActivityController<LauncherActivity> splash = Robolectric.buildActivity(LauncherActivity.class).setup();
        // with the splash in front no app-open ad is tried
        assertEquals(List.of("onStart"), foreground(process));

        idle(0);
        Intent next = started(splash.get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // on Home the manager asks the ad service, which has no fill, so nothing is shown
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertEquals(List.of("Can not show ad.", "onStart"), foreground(process));
    }
}
