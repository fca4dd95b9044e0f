package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.GLWallpaperPreview;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.MyWallpaperService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityParallaxPreviewBinding;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.DialogSliderBinding;

import java.util.ArrayList;

/**
 * Shows the layers of UtilsClass.bitmapList moving with the device tilt. Apply and Download keep
 * UtilsClass.parallax3DThumbs for the live wallpaper; Apply then opens the wallpaper picker.
 */
public class Parallax3DPreviewActivity extends AppCompatActivity {

    private ActivityParallaxPreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParallaxPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.setParallaxPreview.setLayers(UtilsClass.bitmapList);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keepWallpaper();
                UtilsClass.openLWSetter(Parallax3DPreviewActivity.this);
            }
        });

        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keepWallpaper();
                Toast.makeText(Parallax3DPreviewActivity.this, "Wallpaper saved", Toast.LENGTH_SHORT).show();
            }
        });

        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingDialog();
            }
        });
    }

    /**
     * Adds the shown wallpaper, with its layer links, to the end of the kept list; the live
     * wallpaper shows the last one.
     */
    private void keepWallpaper() {
        ArrayList<parallax3DThumb> kept = UtilsClass.loadSharedPrefGetThumbList(this, MyWallpaperService.PREFS_FILE, MyWallpaperService.KEY_THUMBS);
        kept.add(UtilsClass.parallax3DThumbs);
        UtilsClass.saveSharedPreferencesThumbList(this, kept, MyWallpaperService.PREFS_FILE, MyWallpaperService.KEY_THUMBS);
    }

    /**
     * A slider for how far the layers move. Each change is stored at once and shown in the
     * preview; the live wallpaper reads the same value.
     */
    private void showSettingDialog() {
        Dialog dialog = new Dialog(this);
        DialogSliderBinding sliderBinding = DialogSliderBinding.inflate(getLayoutInflater());
        dialog.setContentView(sliderBinding.getRoot());
        int strength = GLWallpaperPreview.getStrength(this);
        sliderBinding.dialogSliderSeek.setMax(GLWallpaperPreview.MAX_STRENGTH);
        sliderBinding.dialogSliderSeek.setProgress(strength);
        sliderBinding.dialogSliderText.setText("Movement: " + strength);
        sliderBinding.dialogSliderSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sliderBinding.dialogSliderText.setText("Movement: " + progress);
                PreferenceManager.getDefaultSharedPreferences(Parallax3DPreviewActivity.this).edit()
                        .putInt(GLWallpaperPreview.KEY_STRENGTH, progress).apply();
                binding.setParallaxPreview.setStrength(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialog.show();
    }
}
