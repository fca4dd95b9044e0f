package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The video live wallpaper loops files/file.mp4, muted unless files/unmute exists, and
 * follows the mute/unmute broadcasts while it runs. The test sees each player the engine creates
 * through Robolectric's MediaPlayer shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWallServiceTest {

    private final List<MediaPlayer> players = new ArrayList<>();
    private VideoWallService service;
    private WallpaperService.Engine engine;

    @Before
    public void videoOnTheDevice() throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        service = Robolectric.setupService(VideoWallService.class);
        // as a device would have it: a playable clip of one second at that path
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(write(files("file.mp4"), "the chosen video").getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** What the system does with a wallpaper engine: create it, then give it its surface. */
    private MediaPlayer startEngine() {
        engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        return players.get(players.size() - 1);
    }

    private static float volume(MediaPlayer player) {
        assertEquals(shadowOf(player).getLeftVolume(), shadowOf(player).getRightVolume(), 0f);
        return shadowOf(player).getLeftVolume();
    }

    @Test
    public void engineLoopsFileMp4MutedAndFollowsTheSoundBroadcasts() {
        MediaPlayer player = startEngine();
        assertEquals(DataSource.toDataSource(files("file.mp4").getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(0f, volume(player), 0f);

        VideoWallService.unMuteVideoSound(service);
        idle(0);
        assertEquals(1f, volume(player), 0f);
        VideoWallService.muteVideoSound(service);
        idle(0);
        assertEquals(0f, volume(player), 0f);
    }

    @Test
    public void muteRules() throws Exception {
        MediaPlayer player = startEngine();
        // a missing extra "music" (true for mute) means full volume
        service.sendBroadcast(new Intent(VideoWallService.VIDEO_CONTROL_ACTION));
        idle(0);
        assertEquals(1f, volume(player), 0f);

        // hidden: paused; shown: playing again
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
        engine.onVisibilityChanged(true);
        assertTrue(player.isPlaying());

        // a new surface takes its sound from files/unmute again: muted without it, with sound with it;
        // a broadcast between the two surfaces finds no player and waits for the next
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        VideoWallService.unMuteVideoSound(service);
        idle(0);
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(0f, volume(players.get(1)), 0f);
        files("unmute").createNewFile();
        player = startEngine();
        assertEquals(1f, volume(player), 0f);
        assertTrue(player.isPlaying());

        // destroyed: it no longer listens
        engine.onDestroy();
        VideoWallService.muteVideoSound(service);
        idle(0);
        assertEquals(1f, volume(player), 0f);
    }
}
