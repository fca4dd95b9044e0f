package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityLauncherBinding;

/**
 * Splash screen: initialises the ads and moves on to HomeActivity once they report back.
 */
public class LauncherActivity extends AppCompatActivity {

    private ActivityLauncherBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MobileAds.initialize(this, new LauncherInitListener(this));
    }

    /**
     * Opens HomeActivity and closes the splash, so Back from Home does not return here.
     */
    public static void onAdsInitialized(LauncherActivity launcherActivity, InitializationStatus initializationStatus) {
        launcherActivity.startActivity(new Intent(launcherActivity, HomeActivity.class));
        launcherActivity.finish();
    }
}
