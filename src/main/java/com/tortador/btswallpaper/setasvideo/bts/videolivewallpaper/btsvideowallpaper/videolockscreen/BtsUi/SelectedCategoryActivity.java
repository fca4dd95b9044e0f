package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.SavedWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivitySelectedCategoryBinding;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the wallpapers of the category named by the "name" extra, read from the database node of
 * that name, in the same grid as the HD tab: an ad row before every sixth wallpaper, newest first.
 */
public class SelectedCategoryActivity extends AppCompatActivity {

    /** Runs the connection checks until the screen is destroyed. */
    private final Handler handler = new Handler();

    /**
     * Loads once when online; while offline, shows the no-internet animation and checks again a
     * second later.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isInternetAvailable()) {
                loadData();
                binding.lottieNoInternet.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                handler.postDelayed(this, 1000);
                binding.lottieNoInternet.setVisibility(View.VISIBLE);
            }
        }
    };

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private ActivitySelectedCategoryBinding binding;
    public TrendingAdapter trendingAdapter;
    private ArrayList<SavedWallpaperModel> savedWallpaperModels;
    private ArrayList<TrendingWallpaperModel> trendingWallpaperModels;
    public DatabaseReference databaseReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectedCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        databaseReference = FirebaseDatabase.getInstance().getReference(getIntent().getStringExtra("name"));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Wallpapers take one of the three columns; ad rows take the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (trendingAdapter.getItemViewType(position) == 2) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);

        savedWallpaperModels = new ArrayList<>();
        trendingWallpaperModels = new ArrayList<>();

        if (isInternetAvailable()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed screen stops checking.
        handler.removeCallbacks(runnable);
    }

    private void loadData() {
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                savedWallpaperModels.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    SavedWallpaperModel wallpaper = child.getValue(SavedWallpaperModel.class);
                    savedWallpaperModels.add(wallpaper);
                }

                trendingWallpaperModels.clear();
                for (int i = 0; i <= savedWallpaperModels.size() - 1; i++) {
                    if (i != 0 && i % 6 == 0) {
                        trendingWallpaperModels.add(new TrendingWallpaperModel("admob", "admob", ""));
                    }
                    trendingWallpaperModels.add(new TrendingWallpaperModel(savedWallpaperModels.get(i).link, savedWallpaperModels.get(i).name, "recent"));
                }

                // The last child of the node is shown first.
                Collections.reverse(trendingWallpaperModels);

                trendingAdapter = new TrendingAdapter(SelectedCategoryActivity.this, trendingWallpaperModels, false);
                binding.recyclerView.setAdapter(trendingAdapter);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
