package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.MediaFixtures;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.awt.Color;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Job 5, the pager's Preview: the wallpaper of extra "link" under the time and date, like a lock screen. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static PreviewActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("link", link);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    private static void assertNow(PreviewActivity preview) {
        Date now = new Date();
        Date before = new Date(now.getTime() - 60_000);
        String time = ((TextView) preview.findViewById(R.id.tvCurrentTime)).getText().toString();
        String date = ((TextView) preview.findViewById(R.id.tvCurrentDate)).getText().toString();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat day = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
        assertTrue(time, List.of(hm.format(now), hm.format(before)).contains(time));
        assertTrue(date, List.of(day.format(now), day.format(before)).contains(date));
    }

    @Test
    public void previewShowsTheImageOrTheLoopingMutedVideoUnderTheTimeAndDate() throws Exception {
        // an image
        File jpeg = MediaFixtures.jpeg(tmp.getRoot(), "lock.jpg", Color.MAGENTA);
        PreviewActivity image = open(MediaFixtures.link(jpeg));
        ImageView iv = image.findViewById(R.id.ivPreviewImage);
        assertEquals(View.VISIBLE, iv.getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.ivPreviewVideo).getVisibility());
        assertNow(image);
        // Glide fetches and decodes it in the background, then sets it fitted to the view
        MediaFixtures.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable);
        image.findViewById(R.id.ivBack).performClick();
        assertTrue(image.isFinishing());

        // a video: plays in a loop without sound once prepared
        File clip = MediaFixtures.video(tmp.getRoot(), "lock.mp4", "video");
        PreviewActivity video = open(MediaFixtures.link(clip));
        VideoView vv = video.findViewById(R.id.ivPreviewVideo);
        assertEquals(View.VISIBLE, vv.getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.ivPreviewImage).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.progressBar).getVisibility());
        assertEquals(MediaFixtures.link(clip), shadowOf(vv).getVideoURIString());
        assertNow(video);
        MediaPlayer player = new MediaPlayer();
        shadowOf(vv).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
        assertEquals(View.GONE, video.findViewById(R.id.progressBar).getVisibility());
        assertEquals(ShadowVideoView.START, shadowOf(vv).getCurrentVideoState());
    }
}
