/*
 * Shows a single-column list of wallpapers read from the "Background" node of the Firebase
 * Realtime Database, but only after a network connection is found. onViewCreated sets up the list
 * and posts a connectivity check one second later. The runnable repeats that check every second
 * until a network is present, then calls loadData once. loadData attaches a listener that rebuilds
 * the list in reverse order on every change. onDestroyView cancels pending checks and detaches
 * that listener, and the next view starts both again.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.FragmentParallaxBinding;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork.ParallaxWallPaperAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class ParallaxFragment extends Fragment {
    private FragmentParallaxBinding binding;
    private RecyclerView recyclerView;
    public DatabaseReference databaseReference;
    private ArrayList<Wallpaper> trendingWallpaperModels;
    public ParallaxWallPaperAdapter parallaxWallPaperAdapter;
    public LottieAnimationView animation_no_internet;
    public ProgressBar progress_bar;
    /** Runs the connection checks while the page has its view; onDestroyView cancels them. */
    private final Handler handler = new Handler();
    private ValueEventListener valueEventListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentParallaxBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animation_no_internet = view.findViewById(R.id.no_internet);
        progress_bar = view.findViewById(R.id.progress_bar);
        // Every wallpaper entry is read from the "Background" child of the default database
        // instance.
        databaseReference = FirebaseDatabase.getInstance().getReference("Background");
        recyclerView = view.findViewById(R.id.rvParallax);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        trendingWallpaperModels = new ArrayList<>();
        // Online, the spinner shows at once; offline, it stays as the layout sets it until the
        // runnable finds a network.
        if (isInternetAvailable()) {
            progress_bar.setVisibility(View.VISIBLE);
        }
        // The first check waits one second, and the runnable handles every later check.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The checks and the database listener end with the view; the next view starts both again.
        handler.removeCallbacks(runnable);
        // Still null if loadData never ran, for example when the page closed while offline.
        if (valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once online, the runnable starts the load and stops polling, because it does not
            // post itself again; offline, it reposts itself every 1000 ms and shows the
            // no-internet animation.
            if (isInternetAvailable()) {
                loadData();
                animation_no_internet.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                handler.postDelayed(this, 1000);
                animation_no_internet.setVisibility(View.VISIBLE);
            }
        }
    };

    private void loadData() {
        progress_bar.setVisibility(View.VISIBLE);
        // addValueEventListener returns the listener it was given, so it is kept for removal in
        // onDestroyView; it fires once with the current data and again on each change under
        // "Background".
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first makes each callback rebuild from the full snapshot instead of
                // appending to the previous list.
                trendingWallpaperModels.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Wallpaper model = child.getValue(Wallpaper.class);
                    trendingWallpaperModels.add(model);
                }
                // Snapshot children arrive in key order, so reversing shows the last key first;
                // keys a, b, c are listed c, b, a.
                Collections.reverse(trendingWallpaperModels);
                progress_bar.setVisibility(View.GONE);
                // Each change builds a new adapter over the same list; the third argument is
                // passed as 1.
                parallaxWallPaperAdapter = new ParallaxWallPaperAdapter(trendingWallpaperModels, getContext(), 1);
                recyclerView.setAdapter(parallaxWallPaperAdapter);
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // The spinner is hidden and a toast is shown, and any list already displayed stays
                // as it was.
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Network error/try again", Toast.LENGTH_SHORT).show();
            }
        });

    }





    public boolean isInternetAvailable() {
        boolean status = false;
        // requireContext throws if the fragment is not attached.
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            status = true;
        }
        return status;
    }

}
