package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.f;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.d_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.b_2;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAppopenad.AppOpenAdManager;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import k1.a_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds ad unit ids and ad switches as static fields. They keep their initial values until a
 * remote config fetch succeeds and overwrites them.
 */
public final class MyApplication extends Application {
    private static Context context;
    public static int tabSelect = 0;
    public static String AppBanner = "ca-app-pub-3940256099942544/6300978111";          //default id
    public static String AppBanner2 = "ca-app-pub-3940256099942544/6300978111";         //default id
    public static String AppInter = "ca-app-pub-3940256099942544/1033173712";           //default id
    public static String AppOpen = "ca-app-pub-3940256099942544/3419835294";            //default id
    public static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * All ad switches start true and stay true if the fetch never succeeds.
     */
    public static Boolean isAppBanner = true;
    public static Boolean isAppBanner2 = true;
    public static Boolean isAppInter = true;
    public static Boolean isAppOpen = true;

    private AppOpenAdManager appOpenAdManager;

    // installs the secondary dex files on VMs without native multidex support
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HashSet installedApks = a_2.a_5;
        Log.i("MultiDex", "Installing application");
        // Returns early because the VM loads secondary dex files itself, so there is nothing to
        // install.
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = base.getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            // A test context without ApplicationInfo has no source or data directory to install
            // from, so installation is skipped.
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            a_2.c(base, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Rethrowing stops app startup here instead of running on without the secondary dex
            // files.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    /**
     * mFirebaseAnalytics is assigned in onCreate. A call before then throws NullPointerException.
     */
    public static void MyAppAnalytics(String id, String name, String type) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        mFirebaseAnalytics.a.t(params);
    }

    /**
     * initRemoteConfig runs last and finishes asynchronously. onCreate returns while the ad ids
     * still hold their defaults.
     */
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appOpenAdManager = new AppOpenAdManager(MyApplication.this);
        initRemoteConfig();
    }

    public void initRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseApp.d().get(RemoteConfigComponent.class).c();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.b = 60L;
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        Tasks.call(remoteConfig.c, new b_2(remoteConfig, firebaseRemoteConfigSettings, 0));

        // read the in-app defaults from res/xml/text
        Context configContext = remoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Expects entries shaped as entry elements, each holding one key and one value
                // element.
                XmlPullParser xml = resources.getXml(R.xml.text);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // tagName tracks the element whose text comes next. It is cleared at every
                        // end tag, so text after a closing tag is not taken as a key or value.
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // A closing entry commits its pair. An entry missing its key or value is
                        // logged and dropped. A repeated key replaces the earlier value.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset so a partial entry cannot leak into the next one.
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries read before the error stay in the map and are still applied as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            ConfigContainer.Builder containerBuilder = ConfigContainer.b();
            containerBuilder.a = new JSONObject(defaults);
            ConfigContainer defaultsContainer = containerBuilder.a();
            remoteConfig.f.c(defaultsContainer).s(FirebaseExecutors.a(), d_2.i);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.e(null);
        }

        // fetch the remote values, then activate them
        ConfigFetchHandler fetchHandler = remoteConfig.g;
        // Uses the stored minimum fetch interval, or ConfigFetchHandler.j when none is stored.
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.j);
        HashMap headers = new HashMap<>(fetchHandler.i);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchHandler.f.b().k(fetchHandler.c, new f(fetchHandler, minimumFetchInterval, headers))
                .s(FirebaseExecutors.a(), d_2.j)
                .s(remoteConfig.c, new com.google.firebase.remoteconfig.a_2(remoteConfig))
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // Only a successful task overwrites the static fields. On failure, the earlier
                // values stay in use.
                if (task.q()) {
                    AppBanner = remoteConfig.b("AppBanner");
                    AppBanner2 = remoteConfig.b("AppBanner2");
                    AppInter = remoteConfig.b("AppInter");
                    AppOpen = remoteConfig.b("AppOpen");
                    isAppBanner = remoteConfig.a("isAppBanner");
                    isAppBanner2 = remoteConfig.a("isAppBanner2");
                    isAppInter = remoteConfig.a("isAppInter");
                    isAppOpen = remoteConfig.a("isAppOpen");
                    Log.d("myTag", remoteConfig.b("AppBanner"));
                    Log.d("myTag", remoteConfig.b("AppBanner2"));
                    Log.d("myTag", remoteConfig.b("AppInter"));
                    Log.d("myTag", remoteConfig.b("AppOpen"));

                    Log.d("myTag", "isAppBanner" + remoteConfig.a("isAppBanner"));
                    Log.d("myTag", "isAppBanner2" + remoteConfig.a("isAppBanner2"));
                    Log.d("myTag", "isAppInter" + remoteConfig.a("isAppInter"));
                    Log.d("myTag", "isAppOpen" + remoteConfig.a("isAppOpen"));
                } else {
                    // A failed task with no exception logs nothing.
                    Throwable error = task.l();
                    if (error != null) {
                        Log.e("RemoteConfig", "Fetch failed: " + error.getMessage());
                    }
                }
            }
        });
    }

}
