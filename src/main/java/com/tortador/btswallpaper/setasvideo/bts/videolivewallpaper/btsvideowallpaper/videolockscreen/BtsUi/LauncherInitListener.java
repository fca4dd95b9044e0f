/*
 * Receives the ads SDK's initialization-complete callback and passes the status, together with the
 * activity given at construction, to the static LauncherActivity.onAdsInitialized.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Forwards the ads initialization result to {@code LauncherActivity}.
 */
public final class LauncherInitListener implements OnInitializationCompleteListener {
    public final LauncherActivity launcherActivity;

    public LauncherInitListener(final LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initialization_status) {
        // The stored activity is passed in because a static handler has no instance of its own.
        LauncherActivity.onAdsInitialized(this.launcherActivity,initialization_status);
    }
}
