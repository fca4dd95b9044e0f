/*
 * Application subclass that sets up process-wide state before any activity runs. It installs
 * multidex, obtains Firebase Analytics, creates the app-open ad manager and starts a remote config
 * fetch. The static ad unit ids and enable flags start with built-in values and are overwritten
 * only when fetch-and-activate succeeds, so code that reads them early gets the built-in values.
 * Remote config defaults are parsed by hand from the res/xml/text resource and registered before
 * the fetch, so a key missing remotely falls back to its XML value. MyAppAnalytics works only
 * after onCreate has set mFirebaseAnalytics.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAppopenad.AppOpenAdManager;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MyApplication extends Application {
    /**
     * Application context stored in onCreate; it stays null until then.
     */
    private static Context context;
    public static int tabSelect = 0;
    public static String AppBanner = "ca-app-pub-3940256099942544/6300978111";          //default id
    public static String AppBanner2 = "ca-app-pub-3940256099942544/6300978111";         //default id
    public static String AppInter = "ca-app-pub-3940256099942544/1033173712";           //default id
    public static String AppOpen = "ca-app-pub-3940256099942544/3419835294";            //default id
    public static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Each flag stays true unless a successful fetch replaces it with the remote or XML default
     * value.
     */
    public static Boolean isAppBanner = true;
    public static Boolean isAppBanner2 = true;
    public static Boolean isAppInter = true;
    public static Boolean isAppOpen = true;

    private AppOpenAdManager appOpenAdManager;

    // installs the secondary dex files on VMs without native multidex support
    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached first because MultiDex.install works from it.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * Logs one SELECT_CONTENT event carrying the three values; calling it before onCreate throws
     * NullPointerException because mFirebaseAnalytics is still null.
     */
    public static void MyAppAnalytics(String id, String name, String type) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public void onCreate() {
        super.onCreate();
        // Context and analytics are set before the manager is created and the fetch started, and
        // the fetch finishes asynchronously after onCreate returns.
        context = getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appOpenAdManager = new AppOpenAdManager(MyApplication.this);
        initRemoteConfig();
    }

    public void initRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Values cached less than 60 seconds ago are reused instead of fetching again.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60).build());

        // read the in-app defaults from res/xml/text
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Expected layout is entry elements each holding one key and one value element.
                XmlPullParser xml = resources.getXml(R.xml.text);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // The tag name is remembered so the next TEXT event knows whether it is a
                        // key or a value.
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is committed only when both parts were seen; the pair is then
                        // reset so one entry's key cannot leak into the next.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing on every end tag means whitespace text between elements is not
                        // taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // For <entry><key>k</key><value>v</value></entry> this sets key to k, then
                        // value to v, and the entry end tag stores k=v.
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
            // Entries parsed before the error remain in the map and are still registered as
            // defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Copied into a String-to-Object map because that is the type setDefaultsAsync takes.
        remoteConfig.setDefaultsAsync(new HashMap<String, Object>(defaults));

        // fetch the remote values, then activate them
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // Each value is the activated remote value, else the XML default, else the
                    // library's empty string or false.
                    AppBanner = remoteConfig.getString("AppBanner");
                    AppBanner2 = remoteConfig.getString("AppBanner2");
                    AppInter = remoteConfig.getString("AppInter");
                    AppOpen = remoteConfig.getString("AppOpen");
                    isAppBanner = remoteConfig.getBoolean("isAppBanner");
                    isAppBanner2 = remoteConfig.getBoolean("isAppBanner2");
                    isAppInter = remoteConfig.getBoolean("isAppInter");
                    isAppOpen = remoteConfig.getBoolean("isAppOpen");
                    Log.d("myTag", remoteConfig.getString("AppBanner"));
                    Log.d("myTag", remoteConfig.getString("AppBanner2"));
                    Log.d("myTag", remoteConfig.getString("AppInter"));
                    Log.d("myTag", remoteConfig.getString("AppOpen"));

                    Log.d("myTag", "isAppBanner" + remoteConfig.getBoolean("isAppBanner"));
                    Log.d("myTag", "isAppBanner2" + remoteConfig.getBoolean("isAppBanner2"));
                    Log.d("myTag", "isAppInter" + remoteConfig.getBoolean("isAppInter"));
                    Log.d("myTag", "isAppOpen" + remoteConfig.getBoolean("isAppOpen"));
                } else {
                    // On failure the static fields keep their built-in values.
                    Throwable error = task.getException();
                    if (error != null) {
                        Log.e("RemoteConfig", "Fetch failed: " + error.getMessage());
                    }
                }
            }
        });
    }

}
