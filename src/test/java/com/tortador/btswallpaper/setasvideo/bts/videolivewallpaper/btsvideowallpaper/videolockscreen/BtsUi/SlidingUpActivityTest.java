package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.MediaFixtures;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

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
import java.util.ArrayList;

/** Job 5: the wallpaper pager the grids open. */
@RunWith(RobolectricTestRunner.class)
public class SlidingUpActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void device() {
        MediaFixtures.startPicasso();
    }

    private static SlidingUpActivity open(ArrayList<TrendingWallpaperModel> list, int position) {
        // the extras TrendingAdapter sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperList", list);
        intent.putExtras(bundle);
        intent.putExtra("positionn", position);
        intent.putExtra("resultType", false);
        return Robolectric.buildActivity(SlidingUpActivity.class, intent).setup().get();
    }

    private static void swipeTo(SlidingUpActivity pager, int page) {
        ((ViewPager2) pager.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        MediaFixtures.idle();
    }

    private static String downloadText(SlidingUpActivity pager) {
        return ((Button) pager.findViewById(R.id.btnDownload)).getText().toString();
    }

    private static int shown(SlidingUpActivity pager, int id) {
        return pager.findViewById(id).getVisibility();
    }

    private static File saved(SlidingUpActivity pager, String name) {
        for (File f : pager.getFilesDir().listFiles()) {
            if (f.getName().startsWith(name)) {
                return f;
            }
        }
        return null;
    }

    private static void download(SlidingUpActivity pager) {
        pager.findViewById(R.id.btnDownload).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // "Downloading Wallpaper"
        MediaFixtures.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagerOpensOnTheTappedOneAndDownloadsSetsSharesPreviewsAndScrollsBack() throws Exception {
        // two dozen, as a grid sends them: an ad row before every sixth after the first, newest
        // first; the newest is a premium video
        ArrayList<TrendingWallpaperModel> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i != 0 && i % 6 == 0) {
                list.add(new TrendingWallpaperModel("admob", "admob", ""));
            }
            if (i == 23) {
                File video = MediaFixtures.video(tmp.getRoot(), "clip.mp4", "stand-in video bytes");
                list.add(new TrendingWallpaperModel(MediaFixtures.link(video), "clipwall", "premium"));
            } else {
                File jpeg = MediaFixtures.jpeg(tmp.getRoot(), "w" + i + ".jpg", new Color(0, 10 * i, 200));
                list.add(new TrendingWallpaperModel(MediaFixtures.link(jpeg), "wall" + i, "recent"));
            }
        }
        java.util.Collections.reverse(list);
        SlidingUpActivity pager = open(list, 2); // wall21

        assertEquals(2, ((ViewPager2) pager.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Download", downloadText(pager));
        assertEquals(View.VISIBLE, shown(pager, R.id.rlDownload));
        assertEquals(View.GONE, shown(pager, R.id.rlSet));

        // Download: a .jpg in the app's files, the buttons flip to Set
        download(pager);
        File jpg = saved(pager, "wall21");
        assertTrue(jpg.getName().endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(new File(tmp.getRoot(), "w21.jpg").toPath()), Files.readAllBytes(jpg.toPath()));
        assertEquals("Downloaded", downloadText(pager));
        assertEquals(View.VISIBLE, shown(pager, R.id.rlSet));
        assertEquals(View.GONE, shown(pager, R.id.rlDownload));

        // Set: the saved image goes to MediaStore and to the "Set as:" chooser
        ByteArrayOutputStream stored = MediaFixtures.imageStore(pager);
        pager.findViewById(R.id.btnSet).performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set as:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content://media/external/images/media/1", attach.getData().toString());
        assertTrue(stored.size() > 0);

        // Share: the saved file through the FileProvider
        MediaFixtures.installShareTarget();
        pager.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + MediaFixtures.PKG + ".fileprovider/files/" + jpg.getName(), stream.toString());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Preview: the lock-screen preview of this link
        pager.findViewById(R.id.ibPreview).performClick();
        Intent preview = shadowOf(pager).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(list.get(2).getLink(), preview.getStringExtra("link"));

        // swipe to the premium video: not downloaded; Download saves an .mp4, then Set video wallpaper
        swipeTo(pager, 0);
        assertEquals("Download", downloadText(pager));
        download(pager);
        File mp4 = saved(pager, "clipwall");
        assertTrue(mp4.getName().endsWith(".mp4"));
        assertEquals(View.VISIBLE, shown(pager, R.id.rlSetAs));
        assertEquals(View.GONE, shown(pager, R.id.rlSet));
        MediaFixtures.installLivePicker();
        pager.findViewById(R.id.set_video_wallpaper).performClick();
        assertEquals("stand-in video bytes", Files.readString(new File(pager.getFilesDir(), "file.mp4").toPath()));
        Intent live = shadowOf(pager).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
        assertEquals(new ComponentName(pager, VideoWallService.class), live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // the grid below: scrolled to the end, the up button stays hidden; scrolled back up to the
        // row of 7, it shows, and it scrolls the grid to the top
        RecyclerView grid = pager.findViewById(R.id.rvHomeCategory);
        View up = pager.findViewById(R.id.ibUpButton);
        grid.smoothScrollToPosition(list.size() - 1);
        MediaFixtures.passSeconds(2);
        assertEquals(View.GONE, up.getVisibility());
        grid.smoothScrollToPosition(9);
        MediaFixtures.passSeconds(2);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(7, layout.findFirstVisibleItemPosition()); // the row of 7, 8, 9
        assertEquals(View.VISIBLE, up.getVisibility());
        up.performClick();
        MediaFixtures.passSeconds(2);
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals(View.GONE, up.getVisibility());
        assertFalse(pager.isFinishing());
    }

    @Test
    public void theButtonsFollowTheDownloadedStateLookedUpByName() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        Files.writeString(new File(files, "redwall123.jpg").toPath(), "jpeg bytes"); // downloaded image
        new File(files, "bluewall456.jpg").createNewFile();                          // empty: a failed download
        Files.writeString(new File(files, "clipwall789.mp4").toPath(), "video");     // downloaded video
        new File(files, "greenwall1.mp4").createNewFile();                           // empty
        Files.writeString(new File(files, "pinkwall2.mp4").toPath(), "video");       // .mp4 is no image
        ArrayList<TrendingWallpaperModel> list = new ArrayList<>();
        for (String name : new String[] {"redwall", "bluewall", "clipwall", "greenwall"}) {
            list.add(new TrendingWallpaperModel("file:/none/" + name + ".jpg", name, name.equals("clipwall") || name.equals("greenwall") ? "premium" : "recent"));
        }
        SlidingUpActivity pager = open(list, 0);

        // a non-empty .jpg whose name contains the wallpaper's: downloaded image, Set
        assertEquals("Downloaded", downloadText(pager));
        assertEquals(View.VISIBLE, shown(pager, R.id.rlSet));
        assertEquals(View.GONE, shown(pager, R.id.rlDownload));
        pager.findViewById(R.id.btnDownload).performClick();
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());

        // an empty .jpg counts for nothing
        swipeTo(pager, 1);
        assertEquals("Download", downloadText(pager));
        assertEquals(View.VISIBLE, shown(pager, R.id.rlDownload));
        assertEquals(View.GONE, shown(pager, R.id.rlSet));

        // a non-empty .mp4: downloaded video, Set video wallpaper
        swipeTo(pager, 2);
        assertEquals("Downloaded", downloadText(pager));
        assertEquals(View.VISIBLE, shown(pager, R.id.rlSetAs));
        assertEquals(View.GONE, shown(pager, R.id.rlSet));

        // an empty .mp4 counts for nothing either
        swipeTo(pager, 3);
        assertEquals("Download", downloadText(pager));
        assertEquals(View.GONE, shown(pager, R.id.rlSetAs));
        pager.findViewById(R.id.btnSet).performClick();
        assertEquals("first download wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkThatCannotBeFetchedIsLoggedAndThePagerStaysUp() throws Exception {
        ArrayList<TrendingWallpaperModel> list = new ArrayList<>();
        list.add(new TrendingWallpaperModel(MediaFixtures.link(new File(tmp.getRoot(), "gone.jpg")), "gonewall", "recent"));
        SlidingUpActivity pager = open(list, 0);

        download(pager);

        // reported in the log, nothing saved; as its code says, the buttons flip all the same
        assertTrue(ShadowLog.getLogsForTag("Error: ").stream().anyMatch(l -> l.msg.contains("gone.jpg")));
        assertNull(saved(pager, "gonewall"));
        assertEquals("Downloaded", downloadText(pager));
        assertFalse(pager.isFinishing());
        // and Set still asks for a download first
        pager.findViewById(R.id.btnSet).performClick();
        assertEquals("first download wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pager).getNextStartedActivity());
        assertNotNull(pager.findViewById(R.id.viewPager));
    }
}
