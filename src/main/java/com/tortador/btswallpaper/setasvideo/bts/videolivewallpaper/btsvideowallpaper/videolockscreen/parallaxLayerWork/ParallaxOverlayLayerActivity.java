/*
 * Lists overlay images from the "Overlay" node of the Firebase Realtime Database in a two-column
 * grid. onCreate sets up the toolbar and the grid, then schedules the connection check one second
 * later; the check repeats each second while offline and, once online, calls loadData through
 * reloadData. loadData registers a value listener that rebuilds the list and a new adapter on
 * every change to the node. onDestroy stops the check and removes the listener.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityParallaxOverlayLayerBinding;

import java.util.ArrayList;
import java.util.Collections;

public class ParallaxOverlayLayerActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    /**
     * Filled by the value listener and cleared on each change, so it mirrors the node's current
     * children.
     */
    private ArrayList<Wallpaper> trendingWallpaperModels;


    public DatabaseReference databaseReference;
    public ParallaxWallPaperAdapter parallaxWallPaperAdapter;

    private ActivityParallaxOverlayLayerBinding binding;


    public LottieAnimationView animation_no_internet;
    public ProgressBar progress_bar;
    /** Runs the connection checks until the screen is destroyed. */
    private final Handler handler = new Handler();
    /**
     * Kept so onDestroy can remove it; null until the first load.
     */
    private ValueEventListener valueEventListener;


    /**
     * Polls once per second while offline, reposting itself on the screen's handler after each
     * miss, until the screen is destroyed. The first check that finds a connection loads the data
     * and stops the polling.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (isInternetAvailable()) {
                reloadData(ParallaxOverlayLayerActivity.this);
                animation_no_internet.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);

            } else {
                handler.postDelayed(this, 1000);
                animation_no_internet.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns false when there is no active network or when the active one is not connected.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParallaxOverlayLayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.toolBar.setTitle("Select OverLay");
        setSupportActionBar(binding.toolBar);
        // getSupportActionBar is set by the line above, so these calls have a bar to act on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        animation_no_internet = findViewById(R.id.no_internet);
        progress_bar = findViewById(R.id.progress_bar);


        // firebase
        databaseReference = FirebaseDatabase.getInstance().getReference("Overlay");
        recyclerView = findViewById(R.id.rvOverLayParallax);
        int columns = 2; //Number of columns you want
        GridLayoutManager layoutManager = new GridLayoutManager(this, columns);
        binding.rvOverLayParallax.setLayoutManager(layoutManager);
        trendingWallpaperModels = new ArrayList<>();
        // When already online the spinner shows at once, but the first load still waits for the
        // first check one second later.
        if (isInternetAvailable()) {
            progress_bar.setVisibility(View.VISIBLE);

        }

        // The first check runs after one second, not immediately.
        handler.postDelayed(runnable, 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed screen stops checking and listening.
        handler.removeCallbacks(runnable);
        if (valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    public static RecyclerView getRecyclerView(ParallaxOverlayLayerActivity activity) {
        return activity.recyclerView;
    }

    public static ArrayList getTrendingWallpaperModels(ParallaxOverlayLayerActivity activity) {
        return activity.trendingWallpaperModels;
    }

    /**
     * Static entry point the runnable uses to start loading.
     */
    public static void reloadData(ParallaxOverlayLayerActivity activity) {
        activity.loadData();

    }

    private void loadData() {
        // The listener fires once with the current data and again on each change until removed;
        // every loadData call adds a listener and overwrites the field.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                getTrendingWallpaperModels(ParallaxOverlayLayerActivity.this).clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    Wallpaper wallpaperModel = data.getValue(Wallpaper.class);
                    getTrendingWallpaperModels(ParallaxOverlayLayerActivity.this).add(wallpaperModel);
                }
                // Children arrive in key order, so reversing puts the last key first: keys a, b, c
                // show as c, b, a.
                Collections.reverse(getTrendingWallpaperModels(ParallaxOverlayLayerActivity.this));
                // A new adapter is built on each change; 5 sets the adapter's behaviour for this
                // screen.
                parallaxWallPaperAdapter = new ParallaxWallPaperAdapter(getTrendingWallpaperModels(ParallaxOverlayLayerActivity.this), ParallaxOverlayLayerActivity.this, 5);
                getRecyclerView(ParallaxOverlayLayerActivity.this).setAdapter(parallaxWallPaperAdapter);
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(ParallaxOverlayLayerActivity.this, "Network error/try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
