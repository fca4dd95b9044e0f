/*
 * Drives ViewSavedWallpaperActivity for a file already on the device. Each test builds the screen
 * from an intent carrying the file's path, name and a video flag, then clicks its buttons. The
 * results are checked through the shadow WallpaperManager, the intents the screen starts and the
 * live wallpaper file.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** A saved image set as wallpaper, shared and cropped; a saved video set as live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewSavedWallpaperActivityTest {

    @Before
    public void setUp() throws Exception {
        device();
    }

    /**
     * These extra keys are the ones the activity reads. With isVideo true the video layout is used
     * instead of the image one, and setup() brings the screen to resumed, so loading has already
     * begun.
     */
    private static ViewSavedWallpaperActivity open(File saved, boolean isVideo) {
        Intent intent = new Intent().putExtra("link_wallpaper", saved.getPath())
                .putExtra("name", saved.getName()).putExtra("isVideo", isVideo);
        return Robolectric.buildActivity(ViewSavedWallpaperActivity.class, intent).setup().get();
    }

    private static int shownPixel(ViewSavedWallpaperActivity screen) throws Exception {
        // The image loads in the background, so the drawable stays null for a while and the pixel
        // at (1, 1) is read only once it is set.
        waitFor(() -> screen.iv_wallpaper.getDrawable() != null);
        return ((BitmapDrawable) screen.iv_wallpaper.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void imageIsSetSharedAndCropped() throws Exception {
        // no image shown (yet): nothing to set
        open(files("none.jpg"), false).btn_set.performClick();
        // A path with no file behind it leaves nothing shown, and setting then ends in this toast
        // rather than an exception.
        assertEquals("Failed to set wallpaper", ShadowToast.getTextOfLatestToast());

        File red = image(files("red.jpg"), Color.RED);
        ViewSavedWallpaperActivity screen = open(red, false);
        int shown = shownPixel(screen);
        screen.btn_set.performClick();
        // The system wallpaper must carry the same pixel the screen shows.
        assertEquals(shown, shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));

        screen.btn_share.performClick();
        Intent share = started(screen);
        // The share goes through the app's FileProvider, whose authority is the package name plus
        // ".fileprovider". Without the read grant flag the receiving app could not open the URI.
        assertEquals(Uri.parse("content://" + screen.getPackageName() + ".fileprovider/files/red.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        screen.ivCrop.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(red), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The blue image stands in the cache for UCrop's output, and receiveResult hands it back
        // under the request code the crop was started with.
        File cropped = image(cache("cropped.jpg"), Color.BLUE);
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        // Only the blue channel is checked, against a threshold rather than an exact colour.
        assertTrue(Color.blue(shownPixel(screen)) > 200);
    }

    @Test
    public void videoIsCopiedToTheLiveWallpaperFileAndThePickerOpens() throws Exception {
        ViewSavedWallpaperActivity screen = open(write(files("v.mp4"), "saved video"), true);
        assertEquals(View.VISIBLE, screen.vv_layout.getVisibility());
        screen.btn_set_video_wallpaper.performClick();
        // The bytes are copied into files/file.mp4, the file the live wallpaper plays, before the
        // picker opens.
        assertEquals("saved video", Files.readString(files("file.mp4").toPath()));
        assertLivePicker(screen, VideoWallService.class);
    }
}
