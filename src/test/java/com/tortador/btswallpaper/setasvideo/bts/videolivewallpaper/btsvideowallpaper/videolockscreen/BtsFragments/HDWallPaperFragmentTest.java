/*
 * Checks Home's HD tab against a node BTS of thirteen wallpapers, each with its own cached image
 * and the type "recent". It starts offline and checks the animation, then goes online and checks
 * the order, the ad rows and their column spans. A tap on the third item must send the pager the
 * full list, the position and each wallpaper's name, type and link. Finally it builds the pager
 * from that intent and checks the page it opens on.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.database.FirebaseDatabase;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.*;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Home's HD tab lists node BTS, ad rows among them, newest first; a tap opens the pager. */
@RunWith(RobolectricTestRunner.class)
public class HDWallPaperFragmentTest {

    @After
    public void noDatabase() {
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    @Test
    public void hdTabShowsBtsNewestFirstWithAnAdRowAndATapOpensThePager() throws Exception {
        JSONArray bts = new JSONArray();
        for (int i = 0; i < 13; i++) {
            // Each image gets its own red shade, 20 times its index, from 0 for hd0 to 240 for
            // hd12, all within the 0 to 255 range.
            bts.put(item(link(image(cache("hd" + i + ".jpg"), Color.rgb(20 * i, 0, 0))), "hd" + i, "recent"));
        }
        // JSONObject is written out in full because only JSONArray is imported.
        database(new org.json.JSONObject().put("BTS", bts));
        online(false);
        HDWallPaperFragment hd = fragment(homeOnTab(0), HDWallPaperFragment.class);
        RecyclerView grid = hd.requireView().findViewById(R.id.recycler_view);

        // offline: the animation, no list
        idle(1);
        assertEquals(View.VISIBLE, hd.animation_no_internet.getVisibility());
        // While offline, the grid never gets an adapter.
        assertNull(grid.getAdapter());

        // online: the check a second later loads node BTS, an ad row before every sixth after the
        // first (a row of its own), then reversed
        online(true);
        idle(1);
        assertEquals(View.GONE, hd.animation_no_internet.getVisibility());
        assertEquals(View.GONE, hd.progress_bar.getVisibility());
        List<TrendingWallpaperModel> shown = ((TrendingAdapter) grid.getAdapter()).trendingWallpaperModel;
        // Unreversed this is hd0 to hd5, an ad, hd6 to hd11, an ad, then hd12; thirteen wallpapers
        // and two ads make 15.
        assertEquals(List.of("hd12", "admob", "hd11", "hd10", "hd9", "hd8", "hd7", "hd6", "admob", "hd5", "hd4", "hd3", "hd2", "hd1", "hd0"),
                shown.stream().map(m -> m.name).collect(Collectors.toList()));
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Position 1 is an ad row and spans all three columns.
        assertEquals(List.of(1, 3, 1), List.of(spans.getSpanSize(0), spans.getSpanSize(1), spans.getSpanSize(2)));

        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the grid is laid out first.
        layout(grid);
        TrendingAdapter.MyViewHolder third = (TrendingAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(2);
        // An image item keeps its video icon hidden.
        assertEquals(View.GONE, third.video_icon.getVisibility());
        third.image1.performClick();

        Intent pager = started(hd.requireActivity());
        assertEquals(SlidingUpActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getIntExtra("positionn", -1));
        assertFalse(pager.getBooleanExtra("resultType", true));
        @SuppressWarnings("unchecked")
        List<TrendingWallpaperModel> list = (List<TrendingWallpaperModel>) pager.getSerializableExtra("wallpaperList");
        assertEquals(15, list.size());
        // Position 0 is hd12 and position 1 an ad, so position 2 is hd11, with its type and cached
        // link kept.
        assertEquals("hd11", list.get(2).getName());
        assertEquals("recent", list.get(2).getType());
        assertEquals(link(cache("hd11.jpg")), list.get(2).getLink());

        // and the pager opens on it
        device();
        SlidingUpActivity opened = Robolectric.buildActivity(SlidingUpActivity.class, pager).setup().get();
        // The pager opens on the position that the tap sent.
        assertEquals(2, ((ViewPager2) opened.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Download", ((Button) opened.findViewById(R.id.btnDownload)).getText().toString());
    }
}
