/*
 * Tests the Saved tab of Home against real files in the app's files folder. Setup writes two
 * images and three videos, then opens Home on tab 4 and takes its SavedWallpaperFragment. The
 * helpers find a row by its model's name and fire items on the open action mode. The tests drive
 * taps, long presses, select-all and delete through that one fragment. After each step they check
 * the listed names, the action-mode title and the empty-state view.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.stream.Collectors;

/** The Saved tab of Home: saved files, opening one, selecting and deleting. */
@RunWith(RobolectricTestRunner.class)
public class SavedWallpaperFragmentTest {

    private HomeActivity home;
    private SavedWallpaperFragment saved;

    @Before
    public void savedFiles() throws Exception {
        // isLongClicked belongs to the class, not the instance, so a selection left open by an
        // earlier test would otherwise carry into this one.
        SavedWallpaperFragment.isLongClicked = false;
        image(files("a.jpg"), Color.RED);
        image(files("b.jpg"), Color.GREEN);
        // The list checks expect four names, so the fragment must leave this file out even though
        // it sits with the others.
        for (String video : new String[] {"c.mp4", "d.mp4", "file.mp4"}) { // file.mp4: the live wallpaper's copy
            write(files(video), "video");
        }
        home = homeOnTab(4);
        saved = fragment(home, SavedWallpaperFragment.class);
    }

    /**
     * The index in savedWallpaperModels is used as the adapter position. Returns null when no
     * model carries the name. findViewHolderForAdapterPosition also gives null for a row that is
     * not laid out.
     */
    private View row(String name) {
        idle(0);
        RecyclerView grid = home.findViewById(R.id.recycler_view_saved_wallpaper_main);
        for (int i = 0; i < saved.savedWallpaperModels.size(); i++) {
            if (saved.savedWallpaperModels.get(i).name.equals(name)) {
                return grid.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    /**
     * Throws a NullPointerException when no action mode is open, since mActionMode is then null.
     */
    private void action(int id) {
        saved.mActionMode.getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Collected as a set of names, so the checks ignore the order the fragment lists the files in.
     */
    private Set<String> listed() {
        return saved.savedWallpaperModels.stream().map(model -> model.name).collect(Collectors.toSet());
    }

    @Test
    public void listsOpensSelectsAllAndDeletesTwo() {
        assertEquals(Set.of("a.jpg", "b.jpg", "c.mp4", "d.mp4"), listed());
        assertEquals(View.VISIBLE, row("c.mp4").findViewById(R.id.video_icon).getVisibility());
        assertEquals(View.GONE, row("a.jpg").findViewById(R.id.video_icon).getVisibility());
        row("c.mp4").performClick();
        Intent open = started(home);
        assertEquals(files("c.mp4").getPath(), open.getStringExtra("link_wallpaper"));
        assertEquals("c.mp4", open.getStringExtra("name"));
        assertTrue(open.getBooleanExtra("isVideo", false));

        // The long press starts selection with the pressed row marked, so the title reads 1.
        // Select all raises it to 4. In selection mode the two taps unmark c.mp4 and d.mp4,
        // leaving 4 - 2 = 2, the images, which delete removes from disk.
        row("a.jpg").performLongClick();
        assertEquals("1 selected", saved.mActionMode.getTitle());
        action(R.id.action_select_all);
        assertEquals("4 selected", saved.mActionMode.getTitle());
        row("c.mp4").performClick();
        row("d.mp4").performClick();
        assertEquals("2 selected", saved.mActionMode.getTitle());
        action(R.id.action_delete);
        assertFalse(files("a.jpg").exists() || files("b.jpg").exists());
        assertEquals(Set.of("c.mp4", "d.mp4"), listed());
        // Deleting ends the action mode, and the empty view stays hidden while two files remain.
        assertNull(saved.mActionMode);
        assertEquals(View.GONE, home.findViewById(R.id.no_wallpaper).getVisibility());

        // The second round deletes the remaining two, which empties the list and brings back the
        // no_wallpaper view.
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
        // Two taps on b.jpg mark it, then unmark it, so the count is back to 1 and no screen is
        // opened.
        row("b.jpg").performClick();
        row("b.jpg").performClick();
        assertEquals("1 selected", saved.mActionMode.getTitle());
        assertNull(started(home));
        row("b.jpg").performClick();
        // The close button clears every mark, including b.jpg's, which was marked again, and hides
        // its check animation.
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
        assertEquals("a.jpg", started(home).getStringExtra("name"));
    }
}
