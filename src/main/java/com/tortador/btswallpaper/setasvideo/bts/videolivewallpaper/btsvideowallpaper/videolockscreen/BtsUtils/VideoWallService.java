/*
 * Live wallpaper service that plays files/file.mp4 in a loop on the wallpaper surface. Each engine
 * owns one MediaPlayer, created when its surface appears, released when the surface goes, and
 * paused or resumed as visibility changes. Sound is changed live by broadcasting
 * VIDEO_CONTROL_ACTION with a boolean "music" extra, which every running engine receives. A new
 * player takes its starting volume only from whether the files/unmute marker file exists, so the
 * broadcasts do not persist across surfaces. setVideoToWallPaper opens the system chooser preset
 * to this service.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public class VideoWallService extends WallpaperService {
    public VideoWallService() {
    }
    /**
     * Extra values for Key_Action_Sound: true means muted.
     */
    public static final boolean is_Sound_Mute=true;
    public static final boolean is_Sound_Unmute=false;
    public static final String Key_Action_Sound="music";
    public static final String VIDEO_CONTROL_ACTION="com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen";
    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Affects only players alive now; no marker file is written, so a later surface takes its
     * volume from files/unmute.
     */
    public static void muteVideoSound(final Context context)
    {
        Intent broadcastIntent = new Intent(VIDEO_CONTROL_ACTION);
        broadcastIntent.putExtra(Key_Action_Sound,is_Sound_Mute);
        context.sendBroadcast(broadcastIntent);
    }
    public static void unMuteVideoSound(final Context context)
    {
        Intent broadcastIntent = new Intent(VIDEO_CONTROL_ACTION);
        broadcastIntent.putExtra(Key_Action_Sound,is_Sound_Unmute);
        context.sendBroadcast(broadcastIntent);
    }
    /**
     * Opens the chooser only if some activity resolves the intent, then clears the current
     * wallpaper; an IOException from clearing is swallowed.
     */
    public static void setVideoToWallPaper(Context context)
    {
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(context, VideoWallService.class));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            WallpaperManager.getInstance(context).clear();
        } catch (IOException e) {
        }
    }

    public class VideoEngine extends  Engine {

        private MediaPlayer mediaPlayer;
        private BroadcastReceiver broadcastReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            final IntentFilter intentFilter = new IntentFilter(VIDEO_CONTROL_ACTION);
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Between surfaces there is no player; the next one reads files/unmute.
                    if (mediaPlayer == null)
                        return;
                    // A missing extra reads as false, so it unmutes.
                    if(intent.getBooleanExtra(Key_Action_Sound,false))
                        mediaPlayer.setVolume(0,0);
                    else
                        mediaPlayer.setVolume(1,1);

                }
            };
            // One receiver per engine, kept for its lifetime and unregistered in onDestroy.
            registerReceiver(broadcastReceiver, intentFilter);
        }

        public VideoEngine() {

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (mediaPlayer != null)
                mediaPlayer.release();

            try{
                // Wrapped so an exception from unregistering cannot escape onDestroy.
                unregisterReceiver(broadcastReceiver);
            }catch (Exception e){}
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // A fresh player per surface, bound to it before prepare so the video renders there.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(getFilesDir()+"/"+"file.mp4");
                mediaPlayer.setLooping(true);
                // Fills the surface keeping aspect ratio, cropping any overflow.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                // Synchronous prepare; a missing or unreadable file throws IOException and the
                // player is left unstarted.
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Volume is set after start from the marker file alone.
                boolean is_Unmute = new File(getFilesDir()+"/"+"unmute").exists();
                if(is_Unmute)
                {
                    mediaPlayer.setVolume(1, 1);
                }
                else
                {
                    mediaPlayer.setVolume(0, 0);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            // Nulled so the receiver and onVisibilityChanged skip it until the next surface.
            mediaPlayer = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // The null check covers the gap between surfaces.
            if (mediaPlayer != null) {
                if (visible) {
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                }
            }
        }

    }
}
