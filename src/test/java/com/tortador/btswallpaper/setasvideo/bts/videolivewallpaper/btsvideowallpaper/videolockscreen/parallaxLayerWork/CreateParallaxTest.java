package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Color;
import android.view.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities.Parallax3DPreviewActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.List;

/**
 * A layer set made from Home's Parallax page, previewed and discarded; the discard
 * question and the preview's network error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateParallaxTest {

    /**
     * DataStorage.dataList is static and outlives each activity, so layers left over from an
     * earlier test would change the counts and orders asserted here.
     */
    @Before
    public void emptySet() {
        DataStorage.dataList.clear();
    }

    @After
    public void noDatabase() {
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    /** Waits out the screen's one-second connection check and taps its first image. */
    private static Intent pickFirst(Activity screen, int list) {
        idle(1);
        ((ViewGroup) ((RecyclerView) screen.findViewById(list)).getChildAt(0)).getChildAt(0).performClick();
        return started(screen);
    }

    /** Add layer, a row or button of its dialog, the first image of that screen: the select screen reopened. */
    private static ActivityController<ParallaxLayerSelectActivity> add(ActivityController<ParallaxLayerSelectActivity> select,
                                                                      int choice, Class<? extends Activity> screen, int list) {
        // Each add call follows one path: open the Add layer dialog, pick a row, check which
        // screen opens, build that screen from the intent, tap its first image, then rebuild the
        // select screen from the intent that tap started.
        select.get().findViewById(R.id.AddLayer).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        Intent intent = started(select.get());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ParallaxLayerSelectActivity.class,
                pickFirst(Robolectric.buildActivity(screen, intent).setup().get(), list)).setup();
    }

    /** Answers the discard question. */
    private static void answer(int button) {
        // The discard question is an AlertDialog, and idle(0) runs whatever the button posts to
        // the main looper before the test asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    private static ParallaxLayerSelectActivity select(String link) {
        // Seeds a single layer, so the select screen has something to discard or preview.
        DataStorage.dataList.add(new Wallpaper(link, "a"));
        return Robolectric.buildActivity(ParallaxLayerSelectActivity.class).setup().get();
    }

    private static int page(Intent home) {
        // Builds Home from the intent the select screen started and reads which ViewPager page it
        // opened on.
        return ((ViewPager) Robolectric.buildActivity(HomeActivity.class, home).setup().get().findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void createPreviewAndDiscard() throws Exception {
        // Each category gets its own colour, so colours() can show which bitmap the preview got in
        // which place.
        String background = png("background", Color.BLUE), effect = png("effect", Color.RED),
                bts = png("bts", Color.GREEN), overlay = png("overlay", Color.YELLOW);
        database(new JSONObject().put("Background", node(background)).put("EffectWall", node(effect))
                .put("BTSCharacter", node(bts)).put("Overlay", node(overlay)));
        // Tab 3 is the Parallax page, and its first image starts the select screen with the
        // background as the first layer.
        ActivityController<ParallaxLayerSelectActivity> select =
                Robolectric.buildActivity(ParallaxLayerSelectActivity.class, pickFirst(homeOnTab(3), R.id.rvParallax)).setup();
        select = add(select, R.id.llEffect, ParallaxEffectLayerActivity.class, R.id.rvEffectParallax);
        select = add(select, R.id.btnBTS, ParallaxBTSLayerActivity.class, R.id.rvBtsParallax);
        // remove the effect
        ((RecyclerView) select.get().findViewById(R.id.rvLayer)).getChildAt(1).findViewById(R.id.ivCancel).performClick();
        idle(0);
        assertEquals(2, ((RecyclerView) select.get().findViewById(R.id.rvLayer)).getChildCount());
        select = add(select, R.id.llOverLay, ParallaxOverlayLayerActivity.class, R.id.rvOverLayParallax);
        // With three layers, Add layer still shows; after the fourth it is gone, so a set holds at
        // most four layers.
        assertEquals(View.VISIBLE, select.get().findViewById(R.id.AddLayer).getVisibility());
        select = add(select, R.id.btnEffect, ParallaxEffectLayerActivity.class, R.id.rvEffectParallax);
        assertEquals(View.GONE, select.get().findViewById(R.id.AddLayer).getVisibility());
        // The effect re-added last sits at the end: layers keep the order in which they were
        // added, not their category order.
        List<String> links = List.of(background, bts, overlay, effect);
        assertEquals(links, links(DataStorage.dataList));

        ShadowActivity shadow = shadowOf(select.get());
        select.get().findViewById(R.id.ibPreview).performClick();
        // The layer bitmaps load off the main thread, so the preview intent appears only after
        // waitFor has let that work finish.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(Parallax3DPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(List.of(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED), colours());
        Robolectric.buildActivity(Parallax3DPreviewActivity.class, preview).setup().get().findViewById(R.id.apply).performClick();
        // Apply keeps the set, and keptLinks reads the newest kept thumb, which must match the
        // layers in the same order.
        assertEquals(links, keptLinks());

        select.get().findViewById(R.id.ibBack).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(DataStorage.dataList.isEmpty());
        assertTrue(select.get().isFinishing());
        // Confirming the discard empties the list, finishes the screen and starts Home on page 3,
        // the Parallax page.
        assertEquals(3, page(shadow.getNextStartedActivity()));
    }

    @Test
    public void backKeyAsksBeforeDiscarding() {
        ParallaxLayerSelectActivity select = select("file:///a.png");
        select.onBackPressed();
        // The negative answer keeps the layer and leaves the screen open, so the second back press
        // asks again.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, DataStorage.dataList.size());
        select.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(DataStorage.dataList.isEmpty());
        assertTrue(select.isFinishing());
        // Home opens on the Parallax page the extra names, whichever page was last open
        MyApplication.tabSelect = 0;
        assertEquals(3, page(started(select)));
    }

    @Test
    public void previewWithNoLoadableLayerShowsTheNetworkError() throws Exception {
        // No such file exists, so no layer can load and the preview is not started.
        ParallaxLayerSelectActivity select = select("file:///nonexistent.png");
        select.findViewById(R.id.ibPreview).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error/try again", ShadowToast.getTextOfLatestToast());
        assertNull(started(select));
    }

    @Test
    public void aLayerScreenClosedWhileOfflineLoadsNothingOnceOnline() throws Exception {
        database(new JSONObject().put("Overlay", node(png("overlay", Color.YELLOW))));
        online(false);
        // Created while offline, the screen gets past its connection check (idle 2) with nothing
        // to load.
        ActivityController<ParallaxOverlayLayerActivity> screen = Robolectric.buildActivity(ParallaxOverlayLayerActivity.class).setup();
        idle(2);
        screen.pause().stop().destroy();
        online(true);
        // Once the screen is destroyed, going online and letting the clock run must not build the
        // adapter, so it stays null.
        idle(2);
        assertNull(screen.get().parallaxWallPaperAdapter);
    }
}
