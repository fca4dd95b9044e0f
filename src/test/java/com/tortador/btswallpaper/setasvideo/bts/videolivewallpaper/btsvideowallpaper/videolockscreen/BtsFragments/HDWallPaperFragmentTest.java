package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.SlidingUpActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.MediaFixtures;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Job 4: Home's HD tab lists node BTS, ad rows among them, newest first; a tap opens the pager. */
@RunWith(RobolectricTestRunner.class)
public class HDWallPaperFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        System.clearProperty("firebase.database.file");
        MediaFixtures.online(true);
    }

    private JSONArray wallpapers(int count) throws Exception {
        JSONArray bts = new JSONArray();
        for (int i = 0; i < count; i++) {
            String file = "hd" + i + ".jpg";
            bts.put(MediaFixtures.wallpaper(MediaFixtures.link(MediaFixtures.jpeg(tmp.getRoot(), file, new Color(20 * i, 0, 0))), "hd" + i, "recent"));
        }
        return bts;
    }

    private static HDWallPaperFragment hdTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HDWallPaperFragment) {
                return (HDWallPaperFragment) f;
            }
        }
        throw new AssertionError("no HD tab");
    }

    private static RecyclerView grid(HDWallPaperFragment hd) {
        return hd.requireView().findViewById(R.id.recycler_view);
    }

    private static List<String> names(HDWallPaperFragment hd) {
        List<String> names = new ArrayList<>();
        for (TrendingWallpaperModel m : ((TrendingAdapter) grid(hd).getAdapter()).trendingWallpaperModel) {
            names.add(m.name);
        }
        return names;
    }

    @Test
    public void hdTabShowsBtsNewestFirstWithAnAdRowAndATapOpensThePager() throws Exception {
        MediaFixtures.database(tmp.getRoot(), "BTS", wallpapers(12));
        MyApplication.tabSelect = 0;
        MediaFixtures.online(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HDWallPaperFragment hd = hdTab(home);

        // offline: the animation, no list
        MediaFixtures.passSeconds(1);
        assertEquals(View.VISIBLE, hd.animation_no_internet.getVisibility());
        assertNull(grid(hd).getAdapter());

        // online: the check a second later loads node BTS
        MediaFixtures.online(true);
        MediaFixtures.passSeconds(1);
        assertEquals(View.GONE, hd.animation_no_internet.getVisibility());
        assertEquals(View.GONE, hd.progress_bar.getVisibility());
        assertEquals(List.of("hd11", "hd10", "hd9", "hd8", "hd7", "hd6", "admob", "hd5", "hd4", "hd3", "hd2", "hd1", "hd0"), names(hd));

        RecyclerView grid = grid(hd);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        TrendingAdapter.MyViewHolder second = (TrendingAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, second.video_icon.getVisibility());
        second.image1.performClick();

        Intent pager = shadowOf(home).getNextStartedActivity();
        assertEquals(SlidingUpActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("positionn", -1));
        assertFalse(pager.getBooleanExtra("resultType", true));
        @SuppressWarnings("unchecked")
        ArrayList<TrendingWallpaperModel> list = (ArrayList<TrendingWallpaperModel>) pager.getSerializableExtra("wallpaperList");
        assertEquals(13, list.size());
        assertEquals("hd10", list.get(1).getName());
        assertEquals("recent", list.get(1).getType());
        assertEquals(MediaFixtures.link(new File(tmp.getRoot(), "hd10.jpg")), list.get(1).getLink());

        // and the pager opens on it
        MediaFixtures.startPicasso();
        SlidingUpActivity opened = Robolectric.buildActivity(SlidingUpActivity.class, pager).setup().get();
        assertEquals(1, ((ViewPager2) opened.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Download", ((Button) opened.findViewById(R.id.btnDownload)).getText().toString());
    }

    @Test
    public void anAdRowComesBeforeEverySixthWallpaperAfterTheFirstAndTheListIsReversed() throws Exception {
        MediaFixtures.database(tmp.getRoot(), "BTS", wallpapers(13));
        MyApplication.tabSelect = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MediaFixtures.passSeconds(1);
        HDWallPaperFragment hd = hdTab(home);

        // 13: ad rows before hd6 and hd12, then reversed
        assertEquals(List.of("hd12", "admob", "hd11", "hd10", "hd9", "hd8", "hd7", "hd6", "admob", "hd5", "hd4", "hd3", "hd2", "hd1", "hd0"), names(hd));
        TrendingAdapter adapter = (TrendingAdapter) grid(hd).getAdapter();
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid(hd).getLayoutManager()).getSpanSizeLookup();
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(3, spans.getSpanSize(1));
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, spans.getSpanSize(0));

        // 6 wallpapers: no ad row; an empty node: an empty grid. Each load reads the file anew.
        MediaFixtures.database(tmp.getRoot(), "BTS", wallpapers(6));
        hd.runnable.run();
        MediaFixtures.idle();
        assertEquals(List.of("hd5", "hd4", "hd3", "hd2", "hd1", "hd0"), names(hd));
        MediaFixtures.database(tmp.getRoot(), "BTS", new JSONArray());
        hd.runnable.run();
        MediaFixtures.idle();
        assertEquals(0, grid(hd).getAdapter().getItemCount());
    }

}
