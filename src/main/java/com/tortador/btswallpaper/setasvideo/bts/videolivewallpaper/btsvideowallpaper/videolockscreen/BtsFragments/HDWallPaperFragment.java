/*
 * Shows wallpapers read from the database's BTS node in a three-column grid once a network
 * connection is found, with an ad entry placed after every six wallpapers. onViewCreated sets up
 * the grid and posts runnable, which checks connectivity each second. Until a network is up it
 * shows a no-internet animation; then it calls loadData once. loadData registers a listener that
 * stays active, so each change to the node rebuilds the list and replaces the adapter.
 * onDestroyView removes any pending check from the handler.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.SavedWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.FragmentHDWallPaperBinding;

import java.util.ArrayList;
import java.util.Collections;

public class HDWallPaperFragment extends Fragment {

    /** Runs the connection checks while the page has its view; onDestroyView cancels them. */
    private final Handler handler = new Handler();

    /**
     * Reschedules itself only while offline; after one successful check it stops, so loadData runs
     * once per view.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isInternetAvailable()) {
                loadData();
                animation_no_internet.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                handler.postDelayed(this, 1000); // check again in 1 second
                animation_no_internet.setVisibility(View.VISIBLE);
            }

        }
    };



    /**
     * Uses requireContext, so it must run only while the fragment is attached, otherwise it
     * throws.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    public Toolbar toolbar;
    public ProgressBar progress_bar;
    public LottieAnimationView animation_no_internet;
    private FragmentHDWallPaperBinding binding;
    private RecyclerView recyclerView;
    public TrendingAdapter trendingAdapter;
    private ArrayList<SavedWallpaperModel> savedWallpaperModels;
    private ArrayList<TrendingWallpaperModel> trendingWallpaperModels;
    public DatabaseReference databaseReference;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHDWallPaperBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animation_no_internet = view.findViewById(R.id.no_internet);
        progress_bar = view.findViewById(R.id.progress_bar);

        toolbar = view.findViewById(R.id.toolbar_privacy);

        databaseReference = FirebaseDatabase.getInstance().getReference("BTS");

        recyclerView = view.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        // RecyclerView lays out no items until loadData sets an adapter, so trendingAdapter is set
        // whenever this runs.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Check the item view type of the current position
                int viewType = trendingAdapter.getItemViewType(position);
                // In the three-span grid, type 2 items sit three to a row, and every other type
                // fills a row alone.
                if (viewType == 2) {
                    return 1; // occupy one span
                } else {
                    return 3; // occupy all three spans
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);

       savedWallpaperModels = new ArrayList<>();
       trendingWallpaperModels = new ArrayList<>();

        // Shows the spinner at once when already online; runnable shows it again when it loads.
        if (isInternetAvailable()) {
            progress_bar.setVisibility(View.VISIBLE);
        }

        handler.postDelayed(runnable, 1000); // check in 1 second

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page paged away or closed stops checking; its next view starts the checks again.
        handler.removeCallbacks(runnable);
    }
    private void loadData() {


        // addValueEventListener stays registered after the first reply, so onDataChange runs again
        // on every change to the node.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Both lists are cleared first, so each reply rebuilds them from scratch instead
                // of appending.
                savedWallpaperModels.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {

                    SavedWallpaperModel wallpaper = child.getValue(SavedWallpaperModel.class);
                    savedWallpaperModels.add(wallpaper);

                }

                trendingWallpaperModels.clear();
                // An ad entry goes before each wallpaper whose index is a nonzero multiple of 6.
                // With 13 wallpapers, ads precede indices 6 and 12, giving 15 entries: 6
                // wallpapers, an ad, 6 wallpapers, an ad, then 1 wallpaper.
                for (int i = 0; i <= savedWallpaperModels.size() - 1; i++) {
                    if (i != 0 && i % 6 == 0) {
                        trendingWallpaperModels.add(new TrendingWallpaperModel("admob", "admob", ""));
                        trendingWallpaperModels.add(new TrendingWallpaperModel(savedWallpaperModels.get(i).link, savedWallpaperModels.get(i).name, "recent"));
                    } else {
                        trendingWallpaperModels.add(new TrendingWallpaperModel(savedWallpaperModels.get(i).link, savedWallpaperModels.get(i).name, "recent"));
                    }
                }

                // Reversing puts the last database child first, so the 15-entry example starts
                // with wallpaper 12, then an ad, then wallpapers 11 down to 6.
                Collections.reverse(trendingWallpaperModels);

                // A new adapter is built and set on every reply rather than updating the old one.
                trendingAdapter = new TrendingAdapter(getContext(), trendingWallpaperModels, false);
                recyclerView.setAdapter(trendingAdapter);
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled listener receives no further updates, so the grid keeps whatever it
                // showed last.
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Network error/try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
