package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.MediaFixtures;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** Job 6: the online wallpaper screen, started by its intent (link_wallpaper, name, type). */
@RunWith(RobolectricTestRunner.class)
public class ViewTrendingWallpaperActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void device() throws Exception {
        MediaFixtures.startPicasso();
        server = MediaFixtures.serve(tmp.getRoot());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static ViewTrendingWallpaperActivity open(String link, String name, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTrendingWallpaperActivity.class)
                .putExtra("link_wallpaper", link).putExtra("name", name).putExtra("type", type);
        return Robolectric.buildActivity(ViewTrendingWallpaperActivity.class, intent).setup().get();
    }

    private static File saved(ViewTrendingWallpaperActivity screen, String name) {
        for (File f : screen.getFilesDir().listFiles()) {
            if (f.getName().startsWith(name)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void onlineScreenShowsDownloadsAndSetsAnImageAndSetsAVideoAsVideoWallpaper() throws Exception {
        // an image from the loopback server
        File jpeg = MediaFixtures.jpeg(tmp.getRoot(), "green.jpg", Color.GREEN);
        ViewTrendingWallpaperActivity image = open(MediaFixtures.link(server, "green.jpg"), "greenwall", "recent");
        assertEquals(View.VISIBLE, image.iv_layout.getVisibility());
        MediaFixtures.waitFor(() -> {
            Drawable d = image.iv_wallpaper.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 16; // not the placeholder
        });

        image.btn_save.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MediaFixtures.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        File jpg = saved(image, "greenwall");
        assertTrue(jpg.getName().endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), Files.readAllBytes(jpg.toPath()));
        image.btn_save.performClick();
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());

        ByteArrayOutputStream stored = MediaFixtures.imageStore(image);
        image.btn_set.performClick();
        Intent chooser = shadowOf(image).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content://media/external/images/media/1", attach.getData().toString());
        assertTrue(stored.size() > 0);

        // a premium video: downloaded as .mp4 at once and played; then set as video wallpaper
        MediaFixtures.video(tmp.getRoot(), "dance.mp4", "premium video bytes");
        ViewTrendingWallpaperActivity video = open(MediaFixtures.link(server, "dance.mp4"), "dancewall", "premium");
        assertEquals(View.VISIBLE, video.vv_layout.getVisibility());
        assertEquals(View.GONE, video.iv_layout.getVisibility());
        MediaFixtures.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        File mp4 = saved(video, "dancewall");
        assertTrue(mp4.getName().endsWith(".mp4"));
        assertEquals(mp4.getAbsolutePath(), shadowOf(video.videoView).getVideoPath());

        MediaFixtures.installLivePicker();
        video.findViewById(R.id.set_video_wall).performClick();
        assertEquals("premium video bytes", Files.readString(new File(video.getFilesDir(), "file.mp4").toPath()));
        Intent live = shadowOf(video).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
        assertEquals(new ComponentName(video, VideoWallService.class), live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void lookupsMatchNonEmptyFilesByNameAndTheTypeGivesTheExtension() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        Files.writeString(new File(files, "rose123.jpg").toPath(), "jpeg");
        new File(files, "lily456.jpg").createNewFile();
        Files.writeString(new File(files, "tulip789.mp4").toPath(), "video");
        new File(files, "daisy1.mp4").createNewFile();
        ViewTrendingWallpaperActivity screen = open(MediaFixtures.link(server, "none.jpg"), "rose", "recent");

        assertTrue(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "rose"));
        assertFalse(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "lily"));   // empty
        assertFalse(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "tulip"));  // a video
        assertTrue(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "tulip"));
        assertEquals("tulip789.mp4", screen.localFile.getName());
        assertFalse(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "daisy"));  // empty
        assertFalse(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "rose"));   // an image

        screen.name = "iris";
        screen.type = "premium";
        File video = ViewTrendingWallpaperActivity.createWallpaperFile(screen);
        screen.type = "recent";
        File picture = ViewTrendingWallpaperActivity.createWallpaperFile(screen);
        assertTrue(video.getName().startsWith("iris") && video.getName().endsWith(".mp4"));
        assertTrue(picture.getName().startsWith("iris") && picture.getName().endsWith(".jpg"));
        assertEquals(files, video.getParentFile());
    }

    @Test
    public void aLinkThatCannotBeFetchedIsLoggedAndTheScreenStaysUp() throws Exception {
        ViewTrendingWallpaperActivity screen = open(MediaFixtures.link(server, "missing.jpg"), "lostwall", "recent");
        screen.btn_save.performClick();
        MediaFixtures.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // the server's 404 is logged; as its code says, the toast comes all the same
        assertTrue(ShadowLog.getLogsForTag("Error: ").stream().anyMatch(l -> l.msg.contains("missing.jpg")));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        assertNull(saved(screen, "lostwall"));
        assertFalse(screen.isFinishing());
        screen.btn_set.performClick();
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
