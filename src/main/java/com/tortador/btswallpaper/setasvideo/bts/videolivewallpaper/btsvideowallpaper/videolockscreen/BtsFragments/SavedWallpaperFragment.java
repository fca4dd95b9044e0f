/*
 * Lists the wallpapers stored in the app's internal files directory in a three-column grid and
 * keeps a contextual action mode in step with the current selection. loadData scans that directory
 * when the view is created and again on each onResume. It builds one model per image or video file
 * and attaches a fresh adapter that holds this fragment. StartActionMode starts an
 * ActionModeCallback when items are selected and finishes it when none are. setNullToActionMode
 * clears the mode and the shared long-click flag.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.AdapterSavedWall;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.SavedWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.ActionModeCallback;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.FragmentSavedWallpaperBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class SavedWallpaperFragment extends Fragment {

    private FragmentSavedWallpaperBinding binding;
    public ActionMode mActionMode;
    /**
     * Static, so every instance shares it; setNullToActionMode sets it back to false.
     */
    public static boolean isLongClicked = false;
    public ArrayList<SavedWallpaperModel> savedWallpaperModels;
    public AdapterSavedWall adapterSavedWall;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSavedWallpaperBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up files saved or deleted while another screen was showing; on
        // the first start this runs right after the load in onViewCreated, and both builds produce
        // the same list.
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedWallpaperModels = new ArrayList<>();
        binding.recyclerViewSavedWallpaperMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        loadData();
    }

    public void StartActionMode() {
        // it will check if there is any selected wallpaper
        Boolean hasCheckedItems = adapterSavedWall != null && adapterSavedWall.getSelectedWallpaperCount() > 0;
        // Together these branches keep a mode only while at least one item is selected: selecting
        // the first item starts it, and clearing the last one finishes it.
        if (hasCheckedItems && mActionMode == null) {
            // there are some selected items, start the actionMode
            mActionMode = ((AppCompatActivity) getContext())
                    .startSupportActionMode(new ActionModeCallback(getContext(), adapterSavedWall, savedWallpaperModels, this));
        } else if (!hasCheckedItems && mActionMode != null) {
            // there no selected items, finish the actionMode
            mActionMode.finish();
            setNullToActionMode();
        }
        if (mActionMode != null)
            //noinspection RestrictedApi
            mActionMode.setTitle(String.valueOf(adapterSavedWall.getSelectedWallpaperCount()) + " selected");
    }

    public void loadData() {
        // Clearing first stops repeated loads from duplicating entries.
        savedWallpaperModels.clear();
        File myDir = getContext().getFilesDir();
        if (myDir != null && myDir.isDirectory()) {
            File[] files = myDir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    // The check uses contains, so any name holding ".jpg" matches; the fourth
                    // argument is false here and true in the .mp4 branch.
                    if (file.getName().contains(".jpg")) {
                        SavedWallpaperModel model = new SavedWallpaperModel(file.getAbsolutePath(), file.getName(), false, false);
                        savedWallpaperModels.add(model);
                    } else if (file.getName().contains(".mp4") && !file.getName().equals("file.mp4")) {
                        SavedWallpaperModel model = new SavedWallpaperModel(file.getAbsolutePath(), file.getName(), false, true);
                        savedWallpaperModels.add(model);
                    }
                }
            }
            // listFiles guarantees no order, so reversing only flips whatever order it returned.
            Collections.reverse(savedWallpaperModels);
            // Each load creates a new adapter that receives the current mActionMode and this
            // fragment.
            adapterSavedWall = new AdapterSavedWall(getContext(), savedWallpaperModels, mActionMode, this);
            binding.recyclerViewSavedWallpaperMain.setAdapter(adapterSavedWall);
            adapterSavedWall.notifyDataSetChanged();
            // The empty-state view is shown when no file matched.
            if (savedWallpaperModels.size() <= 0) {
                binding.noWallpaper.setVisibility(View.VISIBLE);
            } else {
                binding.noWallpaper.setVisibility(View.GONE);
            }
        }
    }

    public void setNullToActionMode() {
        // The flag is reset even when no action mode exists.
        isLongClicked = false;
        if (mActionMode != null) {
            mActionMode = null;
        }
    }
}
