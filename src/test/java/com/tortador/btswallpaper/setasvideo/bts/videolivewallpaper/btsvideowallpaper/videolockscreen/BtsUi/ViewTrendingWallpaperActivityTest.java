package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Job 6: the online wallpaper screen, started by its intent (link_wallpaper, name, type). */
@RunWith(RobolectricTestRunner.class)
public class ViewTrendingWallpaperActivityTest {

    private HttpServer server;

    /** A loopback server for the files of the cache dir; 404 for the others. */
    @Before
    public void startServer() throws Exception {
        device();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = cache(exchange.getRequestURI().getPath().substring(1));
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ViewTrendingWallpaperActivity open(String file, String name, String type) {
        Intent intent = new Intent().putExtra("link_wallpaper", "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file)
                .putExtra("name", name).putExtra("type", type);
        return Robolectric.buildActivity(ViewTrendingWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void onlineScreenShowsDownloadsAndSetsAnImageAndSetsAVideoAsVideoWallpaper() throws Exception {
        // an image from the loopback server
        File jpeg = image(cache("green.jpg"), Color.GREEN);
        ViewTrendingWallpaperActivity image = open("green.jpg", "greenwall", "recent");
        assertEquals(View.VISIBLE, image.iv_layout.getVisibility());
        waitFor(() -> {
            Drawable d = image.iv_wallpaper.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 40; // not the placeholder
        });

        image.btn_save.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        File jpg = saved("greenwall");
        assertTrue(jpg.getName().endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), Files.readAllBytes(jpg.toPath()));
        image.btn_save.performClick();
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());

        assertSetAs(image, R.id.set_online_wallpaper);

        // a premium video: downloaded as .mp4 at once and played; then set as video wallpaper
        write(cache("dance.mp4"), "premium video bytes");
        ViewTrendingWallpaperActivity video = open("dance.mp4", "dancewall", "premium");
        assertEquals(View.VISIBLE, video.vv_layout.getVisibility());
        assertEquals(View.GONE, video.iv_layout.getVisibility());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        File mp4 = saved("dancewall");
        assertTrue(mp4.getName().endsWith(".mp4"));
        assertEquals(mp4.getAbsolutePath(), shadowOf(video.videoView).getVideoPath());

        video.findViewById(R.id.set_video_wall).performClick();
        assertEquals("premium video bytes", Files.readString(files("file.mp4").toPath()));
        assertLivePicker(video, VideoWallService.class);
    }

    @Test
    public void lookupsMatchNonEmptyFilesByNameAndTheTypeGivesTheExtension() throws Exception {
        write(files("rose123.jpg"), "jpeg");
        files("lily456.jpg").createNewFile();
        write(files("tulip789.mp4"), "video");
        files("daisy1.mp4").createNewFile();
        ViewTrendingWallpaperActivity screen = open("none.jpg", "rose", "recent");

        assertTrue(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "rose"));
        assertFalse(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "lily"));   // empty
        assertFalse(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "tulip"));  // a video
        assertTrue(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "tulip"));
        assertEquals("tulip789.mp4", screen.localFile.getName());
        assertFalse(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "daisy"));  // empty
        assertFalse(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "rose"));   // an image
        // a premium one is saved as .mp4 (a recent one as .jpg: see the download above)
        screen.type = "premium";
        assertTrue(ViewTrendingWallpaperActivity.createWallpaperFile(screen).getName().matches("rose.*\\.mp4"));
    }

    @Test
    public void aLinkThatCannotBeFetchedIsLoggedAndTheScreenStaysUp() throws Exception {
        ViewTrendingWallpaperActivity screen = open("missing.jpg", "lostwall", "recent");
        screen.btn_save.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // the server's 404 is logged; as its code says, the toast comes all the same
        assertTrue(ShadowLog.getLogsForTag("Error: ").stream().anyMatch(l -> l.msg.contains("missing.jpg")));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        assertNull(saved("lostwall"));
        assertFalse(screen.isFinishing());
        screen.btn_set.performClick();
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
