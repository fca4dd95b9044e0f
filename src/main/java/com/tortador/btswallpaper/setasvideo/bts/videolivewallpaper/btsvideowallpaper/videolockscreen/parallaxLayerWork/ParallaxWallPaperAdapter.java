package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ItemLayoutParallaxBackgroundBinding;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ItemLayoutParallaxLayerBinding;

import java.util.ArrayList;

/**
 * Lists parallax images. Type 1 lists backgrounds, 3 effects, 4 BTS characters and 5 overlays:
 * a tap puts the image into the layer set. Type 2 lists the chosen layers of the select screen,
 * each with a button that removes it.
 */
public class ParallaxWallPaperAdapter extends RecyclerView.Adapter<ParallaxWallPaperAdapter.Holder> {

    private final ArrayList<Wallpaper> wallpapers;
    private final Context context;
    private final int type;

    public ParallaxWallPaperAdapter(ArrayList<Wallpaper> wallpapers, Context context, int type) {
        this.wallpapers = wallpapers;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (type == 2) {
            ItemLayoutParallaxLayerBinding layer = ItemLayoutParallaxLayerBinding.inflate(inflater, parent, false);
            Holder holder = new Holder(layer.getRoot(), layer.ivLayers);
            layer.ivCancel.setOnClickListener(view -> {
                // The list is DataStorage.dataList itself. The select screen builds its slots and
                // its "Add layer" button in onCreate, so it is rebuilt.
                wallpapers.remove(holder.getAdapterPosition());
                ((Activity) context).recreate();
            });
            return holder;
        }
        ItemLayoutParallaxBackgroundBinding item = ItemLayoutParallaxBackgroundBinding.inflate(inflater, parent, false);
        Holder holder = new Holder(item.getRoot(), item.image1);
        item.image1.setOnClickListener(view -> pick(wallpapers.get(holder.getAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(wallpapers.get(position).getLink()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    /**
     * A background starts a new set; an effect, BTS or overlay is added as the next layer. The
     * select screen is then opened anew, clearing the one below (and this screen), since it reads
     * DataStorage.dataList only in onCreate.
     */
    private void pick(Wallpaper wallpaper) {
        String link = wallpaper.getLink();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (type == 1) {
            DataStorage.dataList.clear();
            DataStorage.background = link;
            editor.putString("background", link);
        } else if (type == 3) {
            DataStorage.effectLayer = link;
        } else if (type == 4) {
            DataStorage.bts = link;
            editor.putString("bts", link);
        } else {
            DataStorage.overLay = link;
            editor.putString("overLay", link);
        }
        editor.apply();
        DataStorage.dataList.add(wallpaper);
        context.startActivity(new Intent(context, ParallaxLayerSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static class Holder extends RecyclerView.ViewHolder {

        final ImageView image;

        Holder(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
        }
    }
}
