package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.fragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.ParallaxFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.Parallax4D.ParallaxEffectFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities.Parallax3DPreviewActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * Job 13: the "Parallax 3d" page lists the ready-made 3D wallpapers; a tap previews one's layers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadyMadeParallaxTest {

    @After
    public void noDatabase() {
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void tapLoadsTheLayersAndOpensThePreview() throws Exception {
        String red = png("red", Color.RED, Color.RED), green = png("green", Color.GREEN, Color.GREEN),
                blue = png("blue", Color.BLUE, Color.BLUE);
        database("{\"Parallax3D\":{\"a\":{\"link\":\"" + red + "\",\"name\":\"p1\"},\"b\":{\"link\":\"" + blue
                + "\",\"name\":\"p2\"}},\"p1\":" + node(red) + ",\"p2\":" + node(green, blue) + "}");
        HomeActivity home = parallaxTab();
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ParallaxEffectFragment).findFirst().get().requireView();
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.recycler_parallax);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.parallax_thumb).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(Parallax3DPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("p2", preview.getStringExtra("Id"));
        assertEquals(Arrays.asList(Color.GREEN, Color.BLUE), colours());
    }
}
