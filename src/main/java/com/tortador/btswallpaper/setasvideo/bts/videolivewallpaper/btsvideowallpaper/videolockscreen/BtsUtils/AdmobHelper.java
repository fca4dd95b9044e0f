/*
 * Manages AdMob ads through static state shared by all callers. LoadInterstitial fetches an
 * interstitial asynchronously and parks it in mInterstitialAd, where GetInterstitial reads it; the
 * field is null until a load succeeds. ShowBanner and ShowInlineBanner each build an AdView, start
 * its load and put it as the only child of a given layout. Ad unit ids are read from
 * MyApplication's static fields on every call, so the values in effect depend on whether its
 * remote config fetch has finished. Both banner paths cast the context to Activity to measure the
 * screen width.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdmobHelper 
{

    public static String banner ="";
    public static String nativead="";
    public static String openad="";
    public static String inter="";
    public static String id="";

    public static boolean isAdmobRewardedLoaded;

    public static RewardedAd mRewardedAd;
    public static InterstitialAd mInterstitialAd;

    /**
     * Returns at once; mInterstitialAd changes only when one of the callbacks fires later, so
     * GetInterstitial returns the earlier value until then.
     */
    public static void LoadInterstitial(final Context context)
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,MyApplication.AppInter, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.d(TAG, "Inters Ad was loaded.");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                // Failure drops any earlier ad, so after a failed reload GetInterstitial returns
                // null rather than a stale interstitial.
                mInterstitialAd = null;
            }
        });
    }
    public static InterstitialAd GetInterstitial()
    {
        return mInterstitialAd;
    }

    /**
     * The layout is emptied first, so repeated calls leave exactly one banner in it; the new
     * AdView is returned so the caller can hold on to it.
     */
    public static AdView ShowBanner(Context context,LinearLayout linearLayout)
    {
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(MyApplication.AppBanner);

        AdRequest adRequist = new AdRequest.Builder().build();
        adView.loadAd(adRequist);
        linearLayout.removeAllViews();
        linearLayout.addView(adView);
        return adView;
    }
    /**
     * Width in dp is pixel width over density, truncated: 1080 px at density 2.75 gives 392 dp.
     * The adaptive size may be up to 320 dp tall, and a context that is not an Activity makes the
     * cast throw ClassCastException.
     */
    public static AdView ShowInlineBanner(Context context,LinearLayout linearLayout) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 320);
        AdView adView = new AdView(context);
        adView.setAdUnitId(MyApplication.AppBanner2);
        adView.setAdSize(adSize);
        AdRequest adRequist = new AdRequest.Builder().build();
        adView.loadAd(adRequist);
        linearLayout.removeAllViews();
        linearLayout.addView(adView);
        return adView;
    }

    /**
     * Worked example: 1080x2340 px at density 2.75 gives adWidth 392 and screenHeight 851, so
     * maxHeight is min(90, 128) = 90; the last branch gives round(392 / 320 * 50) = 61, and the
     * result is 392x61.
     */
    private static AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // screen height in dp, or -1 when no resources are available
        int screenHeight;
        Resources resources;
        DisplayMetrics screenMetrics;
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources()) != null
                && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeight = -1;
        }

        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // anchored banner height: scaled by width, capped at 15% of the screen height, at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int adHeight;
            // The bands scale height with the nearest standard banner shape (728x90, 468x60,
            // 320x50), with fixed heights 81 and 68 between them.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0f * 90.0f);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0f * 60.0f);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0f * 50.0f);
            }
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        return adSize;
    }
}
