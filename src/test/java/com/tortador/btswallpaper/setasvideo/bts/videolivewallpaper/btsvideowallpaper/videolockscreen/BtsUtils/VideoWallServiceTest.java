package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 8: the video live wallpaper loops files/file.mp4, muted unless files/unmute exists, and
 * follows the mute/unmute broadcasts while it runs. The engine keeps its player to itself: the
 * test sees each player through Robolectric's MediaPlayer shadow as it is created.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWallServiceTest {

    private final List<MediaPlayer> players = new ArrayList<>();
    private VideoWallService service;
    private File unmute;

    @Before
    public void videoOnTheDevice() throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        service = Robolectric.setupService(VideoWallService.class);
        File video = new File(service.getFilesDir(), "file.mp4");
        Files.writeString(video.toPath(), "the chosen video");
        // as a device would have it: a playable clip of one second at that path
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        unmute = new File(service.getFilesDir(), "unmute");
    }

    /** What the system does with a wallpaper engine: create it, then give it its surface. */
    private WallpaperService.Engine startEngine() {
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        return engine;
    }

    private MediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    private static float volume(MediaPlayer player) {
        assertEquals(shadowOf(player).getLeftVolume(), shadowOf(player).getRightVolume(), 0f);
        return shadowOf(player).getLeftVolume();
    }

    private void send(Intent broadcast) {
        service.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void engineLoopsFileMp4MutedAndFollowsTheSoundBroadcasts() {
        startEngine();
        MediaPlayer player = lastPlayer();
        assertEquals(DataSource.toDataSource(new File(service.getFilesDir(), "file.mp4").getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(0f, volume(player), 0f);

        VideoWallService.unMuteVideoSound(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, volume(player), 0f);
        VideoWallService.muteVideoSound(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, volume(player), 0f);
    }

    @Test
    public void anUnmuteFileStartsTheEngineWithSound() throws Exception {
        unmute.createNewFile();
        startEngine();
        assertEquals(1f, volume(lastPlayer()), 0f);
        assertTrue(lastPlayer().isPlaying());
    }

    @Test
    public void muteRules() {
        WallpaperService.Engine engine = startEngine();
        MediaPlayer player = lastPlayer();
        // the extra "music" is true for mute; a missing extra means full volume
        send(new Intent(VideoWallService.VIDEO_CONTROL_ACTION));
        assertEquals(1f, volume(player), 0f);
        send(new Intent(VideoWallService.VIDEO_CONTROL_ACTION).putExtra(VideoWallService.Key_Action_Sound, VideoWallService.is_Sound_Mute));
        assertEquals(0f, volume(player), 0f);
        send(new Intent(VideoWallService.VIDEO_CONTROL_ACTION).putExtra(VideoWallService.Key_Action_Sound, VideoWallService.is_Sound_Unmute));
        assertEquals(1f, volume(player), 0f);

        // hidden: paused; shown: playing again
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
        engine.onVisibilityChanged(true);
        assertTrue(player.isPlaying());

        // a new surface takes its sound from files/unmute again (absent: muted)
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(2, players.size());
        assertEquals(0f, volume(lastPlayer()), 0f);

        // destroyed: it no longer listens
        engine.onDestroy();
        VideoWallService.unMuteVideoSound(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, volume(lastPlayer()), 0f);
    }
}
