package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

        binding.back.setOnClickListener(view -> finish());
        binding.apply.setOnClickListener(view -> {
            keepWallpaper();
            UtilsClass.openLWSetter(this);
        });
        binding.download.setOnClickListener(view -> {
            keepWallpaper();
            Toast.makeText(this, "Wallpaper saved", Toast.LENGTH_SHORT).show();
        });
        // A slider for how far the layers move. Each change is stored at once and shown in the
        // preview; the live wallpaper reads the same value.
        binding.setting.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            DialogSliderBinding sliderBinding = DialogSliderBinding.inflate(getLayoutInflater());
            dialog.setContentView(sliderBinding.getRoot());
            sliderBinding.dialogSliderText.setText("Movement");
            sliderBinding.dialogSliderSeek.setMax(30);
            sliderBinding.dialogSliderSeek.setProgress(GLWallpaperPreview.getStrength(this));
            sliderBinding.dialogSliderSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    PreferenceManager.getDefaultSharedPreferences(Parallax3DPreviewActivity.this).edit()
                            .putInt(GLWallpaperPreview.KEY_STRENGTH, progress).apply();
                    binding.setParallaxPreview.invalidate();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            dialog.show();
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
}
