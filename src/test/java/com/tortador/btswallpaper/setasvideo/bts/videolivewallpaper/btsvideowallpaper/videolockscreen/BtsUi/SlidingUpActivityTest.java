package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

/** The wallpaper pager the grids open. */
@RunWith(RobolectricTestRunner.class)
public class SlidingUpActivityTest {

    @Before
    public void setUp() throws Exception {
        device();
    }

    @After
    public void noAd() {
        AdmobHelper.mInterstitialAd = null;
    }

    /** The pager with the extras TrendingAdapter sends. */
    private static SlidingUpActivity open(ArrayList<TrendingWallpaperModel> list, int position) {
        Intent intent = new Intent().putExtra("wallpaperList", list).putExtra("positionn", position).putExtra("resultType", false);
        return Robolectric.buildActivity(SlidingUpActivity.class, intent).setup().get();
    }

    private static void swipeTo(SlidingUpActivity pager, int page) {
        ((ViewPager2) pager.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        idle(0);
    }

    /** The Download button's text and which of the Download, Set and Set-video rows show (V) or not (-). */
    private static String buttons(SlidingUpActivity pager) {
        StringBuilder shown = new StringBuilder(((Button) pager.findViewById(R.id.btnDownload)).getText() + " ");
        for (int row : new int[] {R.id.rlDownload, R.id.rlSet, R.id.rlSetAs}) {
            shown.append(pager.findViewById(row).getVisibility() == View.VISIBLE ? "V" : "-");
        }
        return shown.toString();
    }

    private static void download(SlidingUpActivity pager) throws Exception {
        pager.findViewById(R.id.btnDownload).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // "Downloading Wallpaper"
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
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
            list.add(i == 23 ? new TrendingWallpaperModel(link(write(cache("clip.mp4"), "stand-in video bytes")), "clipwall", "premium")
                    : new TrendingWallpaperModel(link(image(cache("w" + i + ".jpg"), Color.rgb(0, 10 * i, 200))), "wall" + i, "recent"));
        }
        Collections.reverse(list);
        SlidingUpActivity pager = open(list, 2); // wall21

        assertEquals(2, ((ViewPager2) pager.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Download V--", buttons(pager));

        // Download: a .jpg in the app's files, the buttons flip to Set
        download(pager);
        File jpg = saved("wall21");
        assertTrue(jpg.getName().endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(cache("w21.jpg").toPath()), Files.readAllBytes(jpg.toPath()));
        assertEquals("Downloaded -V-", buttons(pager));

        // Set: the saved image goes to MediaStore and to the "Set as:" chooser
        assertSetAs(pager, R.id.btnSet);

        // Share: the saved file through the FileProvider
        pager.findViewById(R.id.btnShare).performClick();
        Intent share = started(pager);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://" + pager.getPackageName() + ".fileprovider/files/" + jpg.getName(), share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Preview: the lock-screen preview of this link
        pager.findViewById(R.id.ibPreview).performClick();
        Intent preview = started(pager);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(list.get(2).getLink(), preview.getStringExtra("link"));

        // swipe to the premium video: not downloaded; Download saves an .mp4, even when an
        // interstitial is up and fails to show; then Set video wallpaper
        swipeTo(pager, 0);
        assertEquals("Download V--", buttons(pager));
        FullScreenContentCallback[] ad = {null};
        MyApplication.isAppInter = true; // the default, which fetched settings may have turned off
        AdmobHelper.mInterstitialAd = new InterstitialAd() {
            public void show(Activity activity) {
            }

            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                ad[0] = callback;
            }
        };
        pager.findViewById(R.id.btnDownload).performClick();
        ad[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(saved("clipwall").getName().endsWith(".mp4"));
        assertEquals("Downloaded --V", buttons(pager));
        pager.findViewById(R.id.set_video_wallpaper).performClick();
        assertEquals("stand-in video bytes", Files.readString(files("file.mp4").toPath()));
        assertLivePicker(pager, VideoWallService.class);

        // the grid below: scrolled to the end, the up button stays hidden; scrolled back up to the
        // row of 7, it shows, and it scrolls the grid to the top
        RecyclerView grid = pager.findViewById(R.id.rvHomeCategory);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        View up = pager.findViewById(R.id.ibUpButton);
        grid.smoothScrollToPosition(list.size() - 1);
        idle(2);
        assertEquals(View.GONE, up.getVisibility());
        grid.smoothScrollToPosition(9);
        idle(2);
        assertEquals(7, layout.findFirstVisibleItemPosition()); // the row of 7, 8, 9
        assertEquals(View.VISIBLE, up.getVisibility());
        up.performClick();
        idle(2);
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals(View.GONE, up.getVisibility());
        assertFalse(pager.isFinishing());

        // opened on a video that is not the first: that page plays once prepared; swiped back to
        // the first, the page left behind does not start when its video prepares again
        SlidingUpActivity onVideo = open(new ArrayList<>(List.of(list.get(0), list.get(0))), 1);
        RecyclerView pages = (RecyclerView) ((ViewPager2) onVideo.findViewById(R.id.viewPager)).getChildAt(0);
        VideoView video = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.setVideoVP);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        swipeTo(onVideo, 0);
        Optional.ofNullable(shadowOf(video).getOnPreparedListener()).ifPresent(l -> l.onPrepared(new MediaPlayer()));
        assertNotEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void theButtonsFollowTheDownloadedStateLookedUpByName() throws Exception {
        write(files("redwall-123.jpg"), "jpeg bytes"); // downloaded image
        files("bluewall-456.jpg").createNewFile();     // empty: a failed download
        write(files("clipwall-789.mp4"), "video");     // downloaded video
        files("greenwall-1.mp4").createNewFile();      // empty
        write(files("pinkwall-2.mp4"), "video");       // .mp4 is no image
        ArrayList<TrendingWallpaperModel> list = new ArrayList<>();
        for (String name : new String[] {"redwall", "bluewall", "clipwall", "greenwall", "red"}) {
            list.add(new TrendingWallpaperModel("file:/none/" + name + ".jpg", name, name.equals("clipwall") || name.equals("greenwall") ? "premium" : "recent"));
        }
        SlidingUpActivity pager = open(list, 0);

        // a non-empty .jpg saved under the wallpaper's name: downloaded image, Set
        assertEquals("Downloaded -V-", buttons(pager));
        pager.findViewById(R.id.btnDownload).performClick();
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());
        // an empty .jpg counts for nothing, and Share sends no other page's image
        swipeTo(pager, 1);
        assertEquals("Download V--", buttons(pager));
        pager.findViewById(R.id.btnShare).performClick();
        assertNull(started(pager));
        assertEquals("first download wallpaper", ShadowToast.getTextOfLatestToast());
        // a non-empty .mp4: downloaded video, Set video wallpaper
        swipeTo(pager, 2);
        assertEquals("Downloaded --V", buttons(pager));
        // an empty .mp4 counts for nothing either
        swipeTo(pager, 3);
        assertEquals("Download V--", buttons(pager));
        pager.findViewById(R.id.btnSet).performClick();
        assertEquals("first download wallpaper", ShadowToast.getTextOfLatestToast());
        // "redwall-123.jpg" is not saved for "red"
        swipeTo(pager, 4);
        assertEquals("Download V--", buttons(pager));
    }

    @Test
    public void aLinkThatCannotBeFetchedIsLoggedAndThePagerStaysUp() throws Exception {
        SlidingUpActivity pager = open(new ArrayList<>(List.of(new TrendingWallpaperModel(link(cache("gone.jpg")), "gonewall", "recent"))), 0);
        download(pager);

        // reported in the log and by a toast, nothing saved, the buttons as they were
        assertTrue(ShadowLog.getLogsForTag("Error: ").stream().anyMatch(l -> l.msg.contains("gone.jpg")));
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(saved("gonewall"));
        assertEquals("Download V--", buttons(pager));
        assertFalse(pager.isFinishing());
        // and Set still asks for a download first
        pager.findViewById(R.id.btnSet).performClick();
        assertEquals("first download wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(started(pager));
    }
}
