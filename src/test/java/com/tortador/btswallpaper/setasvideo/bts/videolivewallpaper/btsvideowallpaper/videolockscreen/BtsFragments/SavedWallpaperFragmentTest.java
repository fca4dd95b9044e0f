package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

/** Job 10: the Saved tab of Home: saved files, opening one, selecting and deleting. */
@RunWith(RobolectricTestRunner.class)
public class SavedWallpaperFragmentTest {

    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    private HomeActivity home;
    private SavedWallpaperFragment saved;

    @Before
    public void savedFiles() throws Exception {
        SavedWallpaperFragment.isLongClicked = false;
        jpg(new File(files, "a.jpg"), Color.RED);
        jpg(new File(files, "b.jpg"), Color.GREEN);
        Files.write(new File(files, "c.mp4").toPath(), new byte[] {1});
        Files.write(new File(files, "d.mp4").toPath(), new byte[] {1});
        Files.write(new File(files, "file.mp4").toPath(), new byte[] {1}); // the live wallpaper's copy
        home = homeOnTab(4);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SavedWallpaperFragment) {
                saved = (SavedWallpaperFragment) fragment;
            }
        }
    }

    private View row(String name) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.recycler_view_saved_wallpaper_main);
        for (int i = 0; i < saved.savedWallpaperModels.size(); i++) {
            if (saved.savedWallpaperModels.get(i).name.equals(name)) {
                return grid.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    private void action(int id) {
        saved.mActionMode.getMenu().performIdentifierAction(id, 0);
    }

    private Set<String> listed() {
        return saved.savedWallpaperModels.stream().map(model -> model.name).collect(Collectors.toSet());
    }

    @Test
    public void listsOpensSelectsAllAndDeletesTwo() {
        assertEquals(Set.of("a.jpg", "b.jpg", "c.mp4", "d.mp4"), listed());
        assertEquals(View.VISIBLE, row("c.mp4").findViewById(R.id.video_icon).getVisibility());
        assertEquals(View.GONE, row("a.jpg").findViewById(R.id.video_icon).getVisibility());
        row("c.mp4").performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(new File(files, "c.mp4").getPath(), open.getStringExtra("link_wallpaper"));
        assertEquals("c.mp4", open.getStringExtra("name"));
        assertTrue(open.getBooleanExtra("isVideo", false));

        row("a.jpg").performLongClick();
        assertEquals("1 selected", saved.mActionMode.getTitle());
        action(R.id.action_select_all);
        assertEquals("4 selected", saved.mActionMode.getTitle());
        row("c.mp4").performClick();
        row("d.mp4").performClick();
        assertEquals("2 selected", saved.mActionMode.getTitle());
        action(R.id.action_delete);
        assertFalse(new File(files, "a.jpg").exists() || new File(files, "b.jpg").exists());
        assertEquals(Set.of("c.mp4", "d.mp4"), listed());
        assertNull(saved.mActionMode);
        assertEquals(View.GONE, home.findViewById(R.id.no_wallpaper).getVisibility());

        row("c.mp4").performLongClick();
        action(R.id.action_select_all);
        action(R.id.action_delete);
        assertEquals(Set.of(), listed());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_wallpaper).getVisibility());
    }

    @Test
    public void whileSelectingATapTogglesAndFinishingClearsTheMarks() {
        row("a.jpg").performLongClick();
        assertTrue(SavedWallpaperFragment.isLongClicked);
        row("b.jpg").performClick();
        row("b.jpg").performClick();
        assertEquals("1 selected", saved.mActionMode.getTitle());
        assertNull(shadowOf(home).getNextStartedActivity());
        row("b.jpg").performClick();
        home.findViewById(androidx.appcompat.R.id.action_mode_close_button).performClick();
        assertEquals(0, saved.adapterSavedWall.getSelectedWallpaperCount());
        assertNull(saved.mActionMode);
        assertEquals(View.GONE, row("b.jpg").findViewById(R.id.animationView).getVisibility());

        // unmarking the last one ends the selection too; a tap then opens the wallpaper again
        row("a.jpg").performLongClick();
        row("a.jpg").performClick();
        assertNull(saved.mActionMode);
        assertFalse(SavedWallpaperFragment.isLongClicked);
        row("a.jpg").performClick();
        assertEquals("a.jpg", shadowOf(home).getNextStartedActivity().getStringExtra("name"));
    }
}
