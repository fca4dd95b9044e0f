/*
 * Tests ViewTrendingWallpaperActivity against a loopback HTTP server that is started before each
 * test and whose port goes into the link_wallpaper extra. The server serves files from the cache
 * dir by their last path segment. Its "held/" and "cut/" prefixes let a test keep a download open
 * or break it off halfway. The tests cover showing, saving and setting, the static file lookups, a
 * failing download, and a screen destroyed mid-download. stopServer releases any held request
 * before stopping the server.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/** The online wallpaper screen, started by its intent (link_wallpaper, name, type). */
@RunWith(RobolectricTestRunner.class)
public class ViewTrendingWallpaperActivityTest {

    private HttpServer server;
    /**
     * A single count: handlers for "held/" paths block on it until the test or stopServer counts
     * it down. After that, every later held request passes at once.
     */
    private final CountDownLatch held = new CountDownLatch(1);

    /**
     * A loopback server for the files of the cache dir; 404 for the others. "held/" files wait
     * for the test to let them go; "cut/" files break off after half their length.
     */
    @Before
    public void startServer() throws Exception {
        device();
        // Port 0 lets the system pick a free port, which screen() reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the last segment names the file, so "cut/half.jpg" is served from half.jpg and
            // "held/held.mp4" from held.mp4 in the cache dir.
            File file = cache(path.substring(path.lastIndexOf('/') + 1));
            // The file is read before any wait, so a held request sends what the file held when
            // the request came in.
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            try {
                if (path.startsWith("/held/")) {
                    held.await();
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            if (path.startsWith("/cut/")) {
                // A length of 0 makes the server send a chunked body with no declared size. The
                // exception thrown after half the bytes then aborts the exchange, and the client
                // sees the stream break.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(body, 0, body.length / 2);
                exchange.getResponseBody().flush();
                throw new IOException("connection lost"); // the server drops the connection
            }
            // A length of -1 means the 404 goes out with no body; otherwise the exact length is
            // declared.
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
        // Counting down first lets a handler still blocked in await return, so no handler thread
        // stays stuck after the test.
        held.countDown();
        server.stop(0);
    }

    /**
     * Each call builds a new screen against the running server, and setup() has already started
     * its first network work.
     */
    private ActivityController<ViewTrendingWallpaperActivity> screen(String file, String name, String type) {
        Intent intent = new Intent().putExtra("link_wallpaper", "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file)
                .putExtra("name", name).putExtra("type", type);
        return Robolectric.buildActivity(ViewTrendingWallpaperActivity.class, intent).setup();
    }

    private ViewTrendingWallpaperActivity open(String file, String name, String type) {
        return screen(file, name, type).get();
    }

    @Test
    public void onlineScreenShowsDownloadsAndSetsAnImageAndSetsAVideoAsVideoWallpaper() throws Exception {
        // an image from the loopback server
        File jpeg = image(cache("green.jpg"), Color.GREEN);
        ViewTrendingWallpaperActivity image = open("green.jpg", "greenwall", "recent");
        assertEquals(View.VISIBLE, image.iv_layout.getVisibility());
        waitFor(() -> {
            Drawable d = image.iv_wallpaper.getDrawable();
            // The served image is 40 pixels wide, which tells it apart from the placeholder shown
            // while loading.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 40; // not the placeholder
        });

        image.btn_save.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The progress dialog shows while the save runs and is gone once it ends.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        File jpg = saved("greenwall");
        assertTrue(jpg.getName().endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), Files.readAllBytes(jpg.toPath()));
        // A second save finds the file by name and does not download again.
        image.btn_save.performClick();
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());

        assertSetAs(image, R.id.set_online_wallpaper);

        // a premium video: downloaded as .mp4 at once and played; then set as video wallpaper
        write(cache("dance.mp4"), "premium video bytes");
        // With type "premium" the download starts on opening, without a save click, and the file
        // is stored as .mp4.
        ViewTrendingWallpaperActivity video = open("dance.mp4", "dancewall", "premium");
        assertEquals(View.VISIBLE, video.vv_layout.getVisibility());
        assertEquals(View.GONE, video.iv_layout.getVisibility());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        File mp4 = saved("dancewall");
        assertTrue(mp4.getName().endsWith(".mp4"));
        // The video view plays the saved local file, not the URL.
        assertEquals(mp4.getAbsolutePath(), shadowOf(video.videoView).getVideoPath());

        video.findViewById(R.id.set_video_wall).performClick();
        assertEquals("premium video bytes", Files.readString(files("file.mp4").toPath()));
        assertLivePicker(video, VideoWallService.class);

        // opened again, the saved video plays at once, and its buttons work as before
        files("file.mp4").delete();
        ViewTrendingWallpaperActivity again = open("dance.mp4", "dancewall", "premium");
        assertEquals(mp4.getAbsolutePath(), shadowOf(again.videoView).getVideoPath());
        again.findViewById(R.id.set_video_wall).performClick();
        assertEquals("premium video bytes", Files.readString(files("file.mp4").toPath()));
        assertLivePicker(again, VideoWallService.class);
    }

    @Test
    public void lookupsMatchNonEmptyFilesByNameAndTheTypeGivesTheExtension() throws Exception {
        write(files("rose-123.jpg"), "jpeg");
        files("lily-456.jpg").createNewFile();
        write(files("tulip-789.mp4"), "video");
        files("daisy-1.mp4").createNewFile();
        // none.jpg is never served; the screen only serves as the context for the static lookups.
        ViewTrendingWallpaperActivity screen = open("none.jpg", "rose", "recent");

        assertTrue(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "rose"));
        assertFalse(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "lily"));   // empty
        assertFalse(ViewTrendingWallpaperActivity.isImageDownloaded(screen, "tulip"));  // a video
        assertTrue(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "tulip"));
        // isVideoDownloaded leaves the matching file in screen.localFile as a side effect.
        assertEquals("tulip-789.mp4", screen.localFile.getName());
        assertFalse(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "daisy"));  // empty
        assertFalse(ViewTrendingWallpaperActivity.isVideoDownloaded(screen, "rose"));   // an image
        // a premium one is saved as .mp4 (a recent one as .jpg: see the download above)
        screen.type = "premium";
        // The type field picks the extension: "premium" gives the name, a dash, digits and ".mp4".
        assertTrue(ViewTrendingWallpaperActivity.createWallpaperFile(screen).getName().matches("rose-\\d+\\.mp4"));
    }

    @Test
    public void aDownloadThatFailsIsLoggedAndToldAndLeavesNoFile() throws Exception {
        ViewTrendingWallpaperActivity screen = open("missing.jpg", "lostwall", "recent");
        screen.btn_save.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // the server's 404 is logged and told
        assertTrue(ShadowLog.getLogsForTag("Error: ").stream().anyMatch(l -> l.msg.contains("missing.jpg")));
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(saved("lostwall"));
        // The screen stays open after a failure, and setting without a saved file is refused with
        // a toast.
        assertFalse(screen.isFinishing());
        screen.btn_set.performClick();
        assertEquals("First download wallpaper", ShadowToast.getTextOfLatestToast());

        // broken off halfway: the part received is not kept as a download
        image(cache("half.jpg"), Color.RED);
        // The server sends half of half.jpg and then drops the connection.
        screen = open("cut/half.jpg", "halfwall", "recent");
        screen.btn_save.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(saved("halfwall"));
    }

    @Test
    public void aScreenClosedDuringItsDownloadTakesTheDialogAlong() throws Exception {
        // A premium video under "held/" starts downloading at once, and the server keeps the
        // request open, so the dialog is still up.
        ActivityController<ViewTrendingWallpaperActivity> screen = screen("held/held.mp4", "heldwall", "premium");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        screen.pause().stop().destroy();
        // Destroying the screen dismisses its dialog, so the dialog does not outlive the activity.
        assertFalse(dialog.isShowing());
        held.countDown();
        // Once released, the download still ends in a toast even though the screen is gone.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }
}
