package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.squareup.picasso.PicassoProvider;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** Job 11: a saved image set as wallpaper, shared and cropped; a saved video set as live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewSavedWallpaperActivityTest {

    private final File files = RuntimeEnvironment.getApplication().getFilesDir();

    private static ViewSavedWallpaperActivity open(File saved, boolean isVideo) {
        Intent intent = new Intent().putExtra("link_wallpaper", saved.getPath())
                .putExtra("name", saved.getName()).putExtra("isVideo", isVideo);
        return Robolectric.buildActivity(ViewSavedWallpaperActivity.class, intent).setup().get();
    }

    private static int shownPixel(ViewSavedWallpaperActivity screen) {
        return ((BitmapDrawable) screen.iv_wallpaper.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void imageIsSetSharedAndCropped() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // Android creates it at app start
        File red = jpg(new File(files, "red.jpg"), Color.RED);
        ViewSavedWallpaperActivity screen = open(red, false);
        waitUntil(() -> screen.iv_wallpaper.getDrawable() != null);
        screen.btn_set.performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
        assertEquals(shownPixel(screen), shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));

        otherAppHandles(screen, Intent.ACTION_SEND, "image/*");
        screen.btn_share.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("content://" + screen.getPackageName() + ".fileprovider/files/red.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        screen.ivCrop.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(red), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        File cropped = jpg(new File(screen.getCacheDir(), "cropped.jpg"), Color.BLUE);
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        waitUntil(() -> screen.iv_wallpaper.getDrawable() != null);
        assertTrue(Color.blue(shownPixel(screen)) > 200);
    }

    @Test
    public void videoIsCopiedToTheLiveWallpaperFileAndThePickerOpens() throws Exception {
        File video = new File(files, "v.mp4");
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        ViewSavedWallpaperActivity screen = open(video, true);
        assertEquals(View.VISIBLE, screen.vv_layout.getVisibility());
        otherAppHandles(screen, WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, null);
        screen.btn_set_video_wallpaper.performClick();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(files, "file.mp4").toPath()));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(screen, VideoWallService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
