/*
 * Fills a test database from JSON, opens Home on its parallax page and checks the ready-made list
 * and what a tap on an item does. The Parallax3D node lists the items, and each item names a node
 * holding its layer links. Those layers are loaded before the preview starts, and one that fails
 * to load stops it.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.fragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.Parallax4D.ParallaxEffectFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities.Parallax3DPreviewActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The "Parallax 3d" page lists the ready-made 3D wallpapers; a tap previews one's layers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadyMadeParallaxTest {

    @After
    public void noDatabase() {
        // The database file is set through a system property, which lasts for the whole JVM, so it
        // is cleared after each test.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    @Test
    public void tapLoadsTheLayersAndOpensThePreview() throws Exception {
        String red = png("red", Color.RED), green = png("green", Color.GREEN), blue = png("blue", Color.BLUE);
        // Items a, b and c point at nodes p1, p2 and p3. p2 has two loadable layers, while p3's
        // second link names no file.
        database(new JSONObject().put("Parallax3D", new JSONObject().put("a", item(red, "p1", null)).put("b", item(blue, "p2", null))
                        .put("c", item(green, "p3", null)))
                .put("p1", node(red)).put("p2", node(green, blue)).put("p3", node(green, "file:///nonexistent.png")));
        // ParallaxEffectFragment is found on tab 3 of Home; its inner tab 0 is selected and the
        // looper idled so the list fills.
        HomeActivity home = homeOnTab(3);
        View page = fragment(home, ParallaxEffectFragment.class).requireView();
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(0).select();
        idle(0);

        RecyclerView list = page.findViewById(R.id.recycler_parallax);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second row is item b, so the preview gets id p2 and the layers green then blue, in
        // the node's order.
        list.getChildAt(1).findViewById(R.id.parallax_thumb).performClick();
        // The layers load in the background, so the test waits for the preview to start.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent preview = started(home);
        assertEquals(Parallax3DPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("p2", preview.getStringExtra("Id"));
        assertEquals(List.of(Color.GREEN, Color.BLUE), colours());

        // one whose second layer does not load is not previewed
        list.getChildAt(2).findViewById(R.id.parallax_thumb).performClick();
        // Item c fails on its second layer, so only a toast appears and no preview starts.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error/try again", ShadowToast.getTextOfLatestToast());
        assertNull(started(home));
    }
}
