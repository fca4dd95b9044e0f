/*
 * Drives the contextual action bar used to multi-select saved wallpapers. The menu is inflated
 * when the mode starts, and both actions are pinned to the bar. Delete and select-all clicks are
 * forwarded to the shared adapter. When the mode ends, the adapter's selection is cleared and the
 * owning fragment is told to reset its stored action mode.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.AdapterSavedWall;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.SavedWallpaperFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.SavedWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.util.List;

import androidx.appcompat.view.ActionMode;

public class ActionModeCallback implements ActionMode.Callback {
    private Context context;
    private AdapterSavedWall adapterSavedWall;
    private List<SavedWallpaperModel> savedWallpaperModels;
    public SavedWallpaperFragment savedWallFragment;


    public ActionModeCallback(Context context, AdapterSavedWall adapterSavedWall, List<SavedWallpaperModel> savedWallpaperModels, SavedWallpaperFragment savedWallFragment) {
        this.context = context;
        this.adapterSavedWall = adapterSavedWall;
        this.savedWallpaperModels = savedWallpaperModels;
        this.savedWallFragment = savedWallFragment;


    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_delete:
                adapterSavedWall.DeleteWallpaper();
                break;
            case R.id.action_select_all:
                adapterSavedWall.SelectAllWallpaper();
            break;
        }
        // Returning false reports the click as unhandled, so the standard menu item handling still
        // runs; the action mode itself stays open.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears the adapter's selection state first, then has the fragment reset its reference to
        // the finished mode.
        adapterSavedWall.removeSelectionWallpapers();
        savedWallFragment.setNullToActionMode();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Forces both actions into the bar instead of the overflow menu; returning true marks the
        // menu as updated.
        menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.findItem(R.id.action_select_all).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the action mode start; false would cancel it.
        mode.getMenuInflater().inflate(R.menu.menu_item_selection, menu);
        return true;
    }
}
