package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.ParallaxFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities.Parallax3DPreviewActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Job 12: a layer set made from Home's Parallax page, previewed and discarded; the discard
 * question and the preview's network error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateParallaxTest {

    @Before
    public void emptySet() {
        DataStorage.dataList.clear();
    }

    @After
    public void noDatabase() {
        System.clearProperty("firebase.database.file");
    }

    /** Waits out the screen's one-second connection check and taps its first image. */
    private static Intent pickFirst(Activity screen, int list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) ((RecyclerView) screen.findViewById(list)).getChildAt(0)).getChildAt(0).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Add layer, a row or button of its dialog, the first image of that screen: the select screen reopened. */
    private static ActivityController<ParallaxLayerSelectActivity> add(ActivityController<ParallaxLayerSelectActivity> select,
                                                                      int choice, Class<? extends Activity> screen, int list) {
        select.get().findViewById(R.id.AddLayer).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Intent intent = shadowOf(select.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ParallaxLayerSelectActivity.class,
                pickFirst(Robolectric.buildActivity(screen, intent).setup().get(), list)).setup();
    }

    /** Answers the discard question. */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ParallaxLayerSelectActivity select(String link) {
        DataStorage.dataList.add(new Wallpaper(link, "a"));
        return Robolectric.buildActivity(ParallaxLayerSelectActivity.class).setup().get();
    }

    @Test
    public void createPreviewAndDiscard() throws Exception {
        String background = png("background", Color.BLUE, Color.BLUE), effect = png("effect", Color.RED, Color.RED),
                bts = png("bts", Color.GREEN, Color.GREEN), overlay = png("overlay", Color.YELLOW, Color.YELLOW);
        database("{\"Background\":" + node(background) + ",\"EffectWall\":" + node(effect)
                + ",\"BTSCharacter\":" + node(bts) + ",\"Overlay\":" + node(overlay) + "}");
        ActivityController<ParallaxLayerSelectActivity> select =
                Robolectric.buildActivity(ParallaxLayerSelectActivity.class, pickFirst(parallaxTab(), R.id.rvParallax)).setup();
        select = add(select, R.id.llEffect, ParallaxEffectLayerActivity.class, R.id.rvEffectParallax);
        select = add(select, R.id.btnBTS, ParallaxBTSLayerActivity.class, R.id.rvBtsParallax);
        // remove the effect
        ((RecyclerView) select.get().findViewById(R.id.rvLayer)).getChildAt(1).findViewById(R.id.ivCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) select.get().findViewById(R.id.rvLayer)).getChildCount());
        select = add(select, R.id.llOverLay, ParallaxOverlayLayerActivity.class, R.id.rvOverLayParallax);
        assertEquals(View.VISIBLE, select.get().findViewById(R.id.AddLayer).getVisibility());
        select = add(select, R.id.btnEffect, ParallaxEffectLayerActivity.class, R.id.rvEffectParallax);
        assertEquals(View.GONE, select.get().findViewById(R.id.AddLayer).getVisibility());
        List<String> links = Arrays.asList(background, bts, overlay, effect);
        assertEquals(links, links(DataStorage.dataList));

        ShadowActivity shadow = shadowOf(select.get());
        select.get().findViewById(R.id.ibPreview).performClick();
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(Parallax3DPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Arrays.asList(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED), colours());
        Robolectric.buildActivity(Parallax3DPreviewActivity.class, preview).setup().get().findViewById(R.id.apply).performClick();
        assertEquals(links, keptLinks(select.get()));

        select.get().findViewById(R.id.ibBack).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(DataStorage.dataList.isEmpty());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadow.getNextStartedActivity()).setup().get();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backKeyAsksBeforeDiscarding() {
        ParallaxLayerSelectActivity select = select("file:///a.png");
        select.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, DataStorage.dataList.size());
        select.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(DataStorage.dataList.isEmpty());
        Intent home = shadowOf(select).getNextStartedActivity();
        // Home opens on the Parallax page the extra names, whichever page was last open
        MyApplication.tabSelect = 0;
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(3, ((ViewPager) opened.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void previewWithNoLoadableLayerShowsTheNetworkError() throws Exception {
        ParallaxLayerSelectActivity select = select("file:///nonexistent.png");
        select.findViewById(R.id.ibPreview).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error/try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }
}
