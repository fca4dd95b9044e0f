/*
 * Shows a searchable list of categories, each row with an image, a name and a wallpaper count, and
 * opens SelectedCategoryActivity for the tapped category. filter narrows the shown list in place,
 * rebuilding it from a copy taken at construction, and then redraws every row. The context is
 * captured when a row view is first created and is read back through getAdapterContext when a row
 * is tapped, so taps depend on onCreateViewHolder having run first.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.SelectedCategoryActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * The caller's own list: filter empties and refills it in place, so the caller's reference
     * sees the filtered contents as well.
     */
    private ArrayList<TrendingWallpaperModel> dataSet;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Snapshot taken once in the constructor; every filter rebuilds from it, so items added to the
     * caller's list later do not come back after a filter.
     */
    private ArrayList<TrendingWallpaperModel> backUpDataSet;
    private String query;
    /**
     * Null until onCreateViewHolder runs for the first time.
     */
    private Context context;

    public CategoryAdapter(ArrayList<TrendingWallpaperModel> dataSet, AdapterView.OnItemClickListener onItemClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
        backUpDataSet = new ArrayList<>(dataSet);
    }

    /**
     * An empty query restores every item; otherwise items whose lowercased name starts with q are
     * kept in their original order, e.g. q "ji" keeps "Jimin" and drops "Suga". q itself is
     * compared as given, so only lowercase query text can match.
     */
    public void filter(String q) {
        query = q;
        dataSet.clear();
        if (q.isEmpty()) {
            dataSet.addAll(backUpDataSet);
        } else {
            for (int i = 0; i < backUpDataSet.size(); i++) {
                TrendingWallpaperModel category = backUpDataSet.get(i);
                if (category.getName().toLowerCase().startsWith(q)) {
                    dataSet.add(category);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CategoryAdapter.CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_category, parent, false);
        return new CategoryHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryHolder holder, int position) {
        TrendingWallpaperModel category = dataSet.get(position);
        holder.tvCategoryName.setText(category.name);
        // The count is shown with a fixed suffix, e.g. 12 becomes "12 Wallpaper".
        holder.tvCategoryCount.setText(category.getSubcategoryCount() + " Wallpaper");
        // DiskCacheStrategy.ALL keeps both the downloaded source and the center-cropped result on
        // disk, so rebinding a row after scrolling does not fetch the image again.
        Glide.with(context).load(category.getLink()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivCategoryImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener captures this row's category, and only its name is handed to the
                // next screen, under the key "name".
                Intent intent = new Intent(getAdapterContext(CategoryAdapter.this), SelectedCategoryActivity.class);
                intent.putExtra("name", category.name);


                getAdapterContext(CategoryAdapter.this).startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public RoundedImageView ivCategoryImage;
        public TextView tvCategoryName, tvCategoryCount;

        public CategoryHolder(View itemView) {
            super(itemView);
            this.ivCategoryImage = itemView.findViewById(R.id.ivCategoryImage);
            this.tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            this.tvCategoryCount = itemView.findViewById(R.id.tvCategoryCount);
        }
    }

    /**
     * Static accessor through which the anonymous click listener reaches the context that
     * onCreateViewHolder stored.
     */
    public static Context getAdapterContext(CategoryAdapter categoryAdapter) {
        return categoryAdapter.context;
    }
}
