/*
 * Tests PreviewActivity for an image link and for a video link. open() builds the screen with
 * extra "link" and checks the time and date text against now. It also accepts the minute before,
 * in case the clock rolls over between building and checking. The image case waits for Glide's
 * background load. The video case calls the VideoView's prepared listener by hand and reads back
 * the player settings the activity applies.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.*;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.text.SimpleDateFormat;
import java.util.*;

/** The pager's Preview: the wallpaper of extra "link" under the time and date, like a lock screen. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /** The preview of link, which shows the time and date of now (or of a minute ago). */
    private static PreviewActivity open(String link) {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("link", link)).setup().get();
        assertNow(preview, R.id.tvCurrentTime, "HH:mm");
        assertNow(preview, R.id.tvCurrentDate, "EEEE, d MMMM");
        return preview;
    }

    private static void assertNow(PreviewActivity preview, int id, String pattern) {
        // Uses the default locale, so day and month names are written the way the activity is
        // expected to write them.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        String shown = ((TextView) preview.findViewById(id)).getText().toString();
        long now = System.currentTimeMillis();
        // Accepts now or 60 000 ms earlier: a screen built at 11:59:59.9 shows 11:59 while a check
        // at 12:00:00.2 formats 12:00. The shown text doubles as the failure message.
        assertTrue(shown, List.of(format.format(now), format.format(now - 60_000)).contains(shown));
    }

    @Test
    public void previewShowsTheImageOrTheLoopingMutedVideoUnderTheTimeAndDate() throws Exception {
        // an image, which Glide fetches and decodes in the background
        PreviewActivity image = open(link(image(cache("lock.jpg"), Color.MAGENTA)));
        ImageView iv = image.findViewById(R.id.ivPreviewImage);
        assertEquals(View.VISIBLE, iv.getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.ivPreviewVideo).getVisibility());
        // Glide decodes off the main thread, so the drawable is polled until it becomes a
        // BitmapDrawable rather than checked at once.
        waitFor(() -> iv.getDrawable() instanceof BitmapDrawable);
        image.findViewById(R.id.ivBack).performClick();
        assertTrue(image.isFinishing());

        // a video: plays in a loop without sound once prepared
        String clip = link(write(cache("lock.mp4"), "video"));
        PreviewActivity video = open(clip);
        VideoView vv = video.findViewById(R.id.ivPreviewVideo);
        assertEquals(View.VISIBLE, vv.getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.ivPreviewImage).getVisibility());
        // The progress bar stays up until the video is prepared.
        assertEquals(View.VISIBLE, video.findViewById(R.id.progressBar).getVisibility());
        assertEquals(clip, shadowOf(vv).getVideoURIString());
        // A new MediaPlayer is passed to the listener the activity registered, so the test can
        // read back what it set: looping on and both channels at volume 0.
        MediaPlayer player = new MediaPlayer();
        shadowOf(vv).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
        assertEquals(View.GONE, video.findViewById(R.id.progressBar).getVisibility());
        // Once prepared, the VideoView has been started.
        assertEquals(ShadowVideoView.START, shadowOf(vv).getCurrentVideoState());
    }
}
