package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.SavedWallpaperFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.SavedWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.ViewSavedWallpaperActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.SavedWallModelBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Saved wallpapers grid. A tap opens the wallpaper; a long press starts multi-select, after which
 * taps toggle the selection mark instead. The fragment keeps the action mode in step through
 * StartActionMode.
 */
public class AdapterSavedWall extends RecyclerView.Adapter<AdapterSavedWall.MyViewHolder> {
    public Context context;
    public ArrayList<SavedWallpaperModel> savedWallpaperModels;
    public SavedWallpaperFragment savedWallpaperFragment;

    /**
     * mActionMode is not kept: the fragment owns the action mode and drives it through
     * StartActionMode.
     */
    public AdapterSavedWall(Context context, ArrayList<SavedWallpaperModel> savedWallpaperModels, ActionMode mActionMode, SavedWallpaperFragment savedWallpaperFragment) {
        this.context = context;
        this.savedWallpaperModels = savedWallpaperModels;
        this.savedWallpaperFragment = savedWallpaperFragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(SavedWallModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SavedWallpaperModel model = savedWallpaperModels.get(position);
        // For a video file Glide shows its first frame.
        Glide.with(context).load(model.link).into(holder.binding.image);
        holder.binding.videoIcon.setVisibility(model.isVideo ? View.VISIBLE : View.GONE);
        holder.binding.animationView.setVisibility(model.selected ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SavedWallpaperFragment.isLongClicked) {
                    model.selected = !model.selected;
                    notifyItemChanged(position);
                    savedWallpaperFragment.StartActionMode();
                } else {
                    Intent intent = new Intent(context, ViewSavedWallpaperActivity.class);
                    intent.putExtra("link_wallpaper", model.link);
                    intent.putExtra("name", model.name);
                    intent.putExtra("isVideo", model.isVideo);
                    context.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SavedWallpaperFragment.isLongClicked = true;
                model.selected = true;
                notifyItemChanged(position);
                savedWallpaperFragment.StartActionMode();
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return savedWallpaperModels.size();
    }

    public int getSelectedWallpaperCount() {
        int count = 0;
        for (SavedWallpaperModel model : savedWallpaperModels) {
            if (model.selected) {
                count++;
            }
        }
        return count;
    }

    public void SelectAllWallpaper() {
        for (SavedWallpaperModel model : savedWallpaperModels) {
            model.selected = true;
        }
        notifyDataSetChanged();
        savedWallpaperFragment.StartActionMode();
    }

    /**
     * Deletes the selected files and drops them from the list. With nothing selected any more,
     * StartActionMode closes the action bar; loadData then refreshes the grid and its empty view.
     */
    public void DeleteWallpaper() {
        for (int i = savedWallpaperModels.size() - 1; i >= 0; i--) {
            if (savedWallpaperModels.get(i).selected) {
                new File(savedWallpaperModels.get(i).link).delete();
                savedWallpaperModels.remove(i);
            }
        }
        notifyDataSetChanged();
        savedWallpaperFragment.StartActionMode();
        savedWallpaperFragment.loadData();
    }

    public void removeSelectionWallpapers() {
        for (SavedWallpaperModel model : savedWallpaperModels) {
            model.selected = false;
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public SavedWallModelBinding binding;

        public MyViewHolder(SavedWallModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
