/*
 * Lists records from the "EffectWall" node of Firebase Realtime Database in a two-column grid.
 * onCreate sets up views and posts a connectivity check due one second later. That runnable keeps
 * rescheduling itself each second until a network is connected, then goes through triggerLoadData
 * to register a lasting value listener. Every update empties and refills the list, reverses it,
 * and sets a new ParallaxWallPaperAdapter on the RecyclerView. onDestroy removes pending checks
 * and, if present, the database listener.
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
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityParallaxEffectLayerBinding;

import java.util.ArrayList;
import java.util.Collections;

public class ParallaxEffectLayerActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<Wallpaper> trendingWallpaperModels;
    public DatabaseReference databaseReference;
    public ParallaxWallPaperAdapter parallaxWallPaperAdapter;
    private ActivityParallaxEffectLayerBinding binding;
    public LottieAnimationView animation_no_internet;
    public ProgressBar progress_bar;
    /** Runs the connection checks until the screen is destroyed. */
    private final Handler handler = new Handler();
    /**
     * This remains null if loadData never ran, which is what onDestroy checks before detaching.
     */
    private ValueEventListener valueEventListener;

    /**
     * Each check either reschedules itself and shows the offline animation, or starts loading,
     * hides that animation, shows the progress bar and stops rescheduling. Loading is therefore
     * requested once per posted chain.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            if (isInternetAvailable()) {
                triggerLoadData(ParallaxEffectLayerActivity.this);
                animation_no_internet.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
                return;
            }
            // The next check is scheduled before the animation update, keeping the one-second poll
            // running until connectivity returns or the screen is destroyed.
            handler.postDelayed(this, 1000L);
            animation_no_internet.setVisibility(View.VISIBLE);
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityParallaxEffectLayerBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        binding.toolBar.setTitle("Select Effect");
        setSupportActionBar(this.binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ParallaxEffectLayerActivity.this.finish();
            }
        });
        this.animation_no_internet = findViewById(R.id.no_internet);
        this.progress_bar = findViewById(R.id.progress_bar);
        // All effect records for this screen are read from the children of this node.
        this.databaseReference = FirebaseDatabase.getInstance().getReference("EffectWall");
        this.recyclerView = findViewById(R.id.rvEffectParallax);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvEffectParallax.setLayoutManager(layoutManager);
        // The list is created here because the listener later clears and fills this exact
        // instance.
        this.trendingWallpaperModels =new ArrayList<Wallpaper>();
        // When offline at creation, the progress bar stays as laid out, and the animation appears
        // after the first check.
        if (isInternetAvailable()) {
            progress_bar.setVisibility(View.VISIBLE);
        }
        // Even when online, loading begins only after this one-second delay.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed screen stops checking and listening.
        handler.removeCallbacks(runnable);
        // If the screen closed while still offline, no listener was ever attached.
        if (valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    /**
     * A missing active network counts as offline, the same as a network that reports itself
     * disconnected.
     */
    public boolean isInternetAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static RecyclerView getRecyclerView(ParallaxEffectLayerActivity parallaxEffectLayerActivity) {
        return parallaxEffectLayerActivity.recyclerView;
    }

    /**
     * This static accessor exposes the private list to the anonymous listener, as a raw ArrayList.
     */
    public static ArrayList getTrendingWallpaperModels(ParallaxEffectLayerActivity parallaxEffectLayerActivity) {
        return parallaxEffectLayerActivity.trendingWallpaperModels;
    }

    private void loadData() {
        // The listener receives the current data immediately and every later update until
        // onDestroy removes it.
        valueEventListener = this.databaseReference.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Emptying the list first means a second update replaces entries instead of
                // doubling them.
                getTrendingWallpaperModels(ParallaxEffectLayerActivity.this).clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    Wallpaper wallpaper = child.getValue(Wallpaper.class);
                    ParallaxEffectLayerActivity.getTrendingWallpaperModels(ParallaxEffectLayerActivity.this).add(wallpaper);
                }
                // The order is flipped so the final child of the snapshot appears at the top; for
                // example, X, Y becomes Y, X.
                Collections.reverse(ParallaxEffectLayerActivity.getTrendingWallpaperModels(ParallaxEffectLayerActivity.this));
                // A fresh adapter replaces the previous one on each update, here constructed with
                // 3.
                parallaxWallPaperAdapter = new ParallaxWallPaperAdapter(getTrendingWallpaperModels(ParallaxEffectLayerActivity.this), ParallaxEffectLayerActivity.this, 3);
                getRecyclerView(ParallaxEffectLayerActivity.this).setAdapter(ParallaxEffectLayerActivity.this.parallaxWallPaperAdapter);
                progress_bar.setVisibility(View.GONE);
            }

            // After a cancellation, loading is not attempted again; only a toast reports the
            // failure.
            public void onCancelled(DatabaseError databaseError) {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(ParallaxEffectLayerActivity.this, "Network error/try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void triggerLoadData(ParallaxEffectLayerActivity activity) {
        activity.loadData();
    }
}
