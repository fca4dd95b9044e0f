package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
public class ParallaxWallPaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Most layers one set holds, the background included. The select screen hides "Add layer" at
     * exactly this size.
     */
    public static final int MAX_LAYERS = 4;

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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (type == 2) {
            return new LayerHolder(ItemLayoutParallaxLayerBinding.inflate(inflater, parent, false));
        }
        return new WallpaperHolder(ItemLayoutParallaxBackgroundBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String link = wallpapers.get(position).getLink();
        if (holder instanceof LayerHolder) {
            Glide.with(context).load(link).into(((LayerHolder) holder).binding.ivLayers);
        } else {
            Glide.with(context).load(link).into(((WallpaperHolder) holder).binding.image1);
        }
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    /**
     * Type 1 starts a new set with the tapped background; types 3, 4 and 5 add the tapped image as
     * the next layer and close their screen. Either way the select screen is opened anew, since it
     * reads DataStorage.dataList only in onCreate.
     */
    private void pick(Wallpaper wallpaper) {
        String link = wallpaper.getLink();
        String key;
        if (type == 1) {
            DataStorage.dataList.clear();
            DataStorage.background = link;
            key = "background";
        } else if (DataStorage.dataList.size() >= MAX_LAYERS) {
            Toast.makeText(context, "Only four layers can be used", Toast.LENGTH_SHORT).show();
            return;
        } else if (type == 3) {
            DataStorage.effectLayer = link;
            key = "effectLayer";
        } else if (type == 4) {
            DataStorage.bts = link;
            key = "bts";
        } else {
            DataStorage.overLay = link;
            key = "overLay";
        }
        DataStorage.dataList.add(wallpaper);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, link).apply();

        Intent intent = new Intent(context, ParallaxLayerSelectActivity.class);
        if (type != 1) {
            // Clears the select screen below this one, so the new instance shows the new layer
            // and Back from it does not come here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            ((Activity) context).finish();
        } else {
            context.startActivity(intent);
        }
    }

    public class WallpaperHolder extends RecyclerView.ViewHolder {

        public final ItemLayoutParallaxBackgroundBinding binding;

        public WallpaperHolder(ItemLayoutParallaxBackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pick(wallpapers.get(getAdapterPosition()));
                }
            });
        }
    }

    public class LayerHolder extends RecyclerView.ViewHolder {

        public final ItemLayoutParallaxLayerBinding binding;

        public LayerHolder(ItemLayoutParallaxLayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // A second tap while the item is leaving has no position.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The list is DataStorage.dataList itself.
                    wallpapers.remove(position);
                    notifyItemRemoved(position);
                    // The select screen builds its stacked preview and its "Add layer" button from
                    // the list in onCreate, so it is rebuilt.
                    ((Activity) context).recreate();
                }
            });
        }
    }
}
