/*
 * Keeps at most one app open ad loaded and shows it whenever the whole process comes back to the
 * foreground. The constructor registers for two kinds of events. Per-activity callbacks track the
 * activity the ad is shown on. Process lifecycle events call onStart on ON_START. onStart calls
 * showAdIfAvailable, which either shows the held ad or starts fetchAd. Dismissing a shown ad
 * clears it and fetches the next one. An ad counts as available only while it is under four hours
 * old.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAppopenad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.LauncherActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;

import java.util.Date;

public class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Held until it is shown and then dismissed; null means nothing is loaded.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;

    /**
     * Static, so every instance shares it; it is set true only once the ad is on screen and set
     * false again on dismissal.
     */
    private static boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch when the current ad arrived; it is only read together with a
     * non-null appOpenAd.
     */
    private long loadTime = 0;
    private final MyApplication myApplication;

    private Activity currentActivity;

    public AppOpenAdManager(MyApplication myApplication){
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public void fetchAd() {

        // A loaded ad under four hours old is kept, so no second request is made.
        if (isAdAvailable()) {
            return;
        }

        appOpenAdLoadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loadTime = new Date().getTime();
                    }
                };
        try {
            // MyApplication.AppOpen is passed as the ad unit id. Only success is handled, so a
            // failed load leaves appOpenAd unchanged and the next showAdIfAvailable tries again.
            AppOpenAd.load(
                    myApplication, MyApplication.AppOpen, getAdRequest(), appOpenAdLoadCallback);
        }catch (Exception ex){}
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // The ad is skipped only when the current activity is LauncherActivity and
        // MyApplication.isAppOpen is true; any other activity, or a false flag, goes on to
        // showAdIfAvailable.
        if (!(currentActivity instanceof LauncherActivity) || !MyApplication.isAppOpen){
            showAdIfAvailable();
        }
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        // Show the ad if one isn't already showing.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Clearing the ad lets the fetchAd below start a new load instead of returning
                    // early.
                    appOpenAd = null;
                    isShowingAd = false;
                    try {
                        fetchAd();
                    }catch (Exception ex){}
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    isShowingAd = true;
                }
            });

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /**
     * For 4 hours the limit is 4 * 3,600,000 = 14,400,000 ms, so an ad loaded 14,400,001 ms ago
     * fails the check.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared whenever any activity is destroyed, even one that is not the one held; the next
        // start or resume sets it again.
        currentActivity = null;
    }
}
