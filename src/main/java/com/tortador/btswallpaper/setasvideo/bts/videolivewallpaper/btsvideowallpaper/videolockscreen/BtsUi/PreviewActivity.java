package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityPreviewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the wallpaper from the "link" extra the way a lock screen would, with the current time and
 * date above it. A link containing ".mp4" plays as a looping, muted video; anything else is shown
 * as an image.
 */
public class PreviewActivity extends AppCompatActivity {

    private ActivityPreviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String link = getIntent().getStringExtra("link");

        Date now = new Date();
        binding.tvCurrentTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        binding.tvCurrentDate.setText(new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now));

        if (link.contains(".mp4")) {
            binding.ivPreviewImage.setVisibility(View.GONE);
            binding.ivPreviewVideo.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivPreviewVideo.setVideoURI(Uri.parse(link));
            binding.ivPreviewVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0, 0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.ivPreviewVideo.start();
                }
            });
        } else {
            binding.ivPreviewVideo.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.ivPreviewImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(link).into(binding.ivPreviewImage);
        }

        binding.ivBack.setOnClickListener(view -> finish());
    }
}
