package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Adapter.Parallax3DAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3dWallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.FragmentParallaxWallpapersBinding;

import java.util.ArrayList;

/**
 * The "Parallax 3d" page: the ready-made 3D wallpapers of the "Parallax3D" node in two columns.
 */
public class FragmentParallaxWallpapers extends Fragment {

    private FragmentParallaxWallpapersBinding binding;
    private final ArrayList<parallax3DThumb> parallax3DThumbs = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentParallaxWallpapersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerParallax.setLayoutManager(new GridLayoutManager(getContext(), 2));
        loadData();
    }

    private void loadData() {
        FirebaseDatabase.getInstance().getReference("Parallax3D").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                parallax3DThumbs.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    parallax3dWallpaper wallpaper = child.getValue(parallax3dWallpaper.class);
                    parallax3DThumb thumb = wallpaper.toThumb(new ArrayList<>());
                    parallax3DThumbs.add(thumb);
                    loadLayers(wallpaper.name, thumb.getWallpaperList());
                }
                binding.recyclerParallax.setAdapter(new Parallax3DAdapter(getContext(), parallax3DThumbs));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Fills layers, back to front, from the node named after the wallpaper. The thumb shows at
     * once; its layers arrive with this later reply.
     */
    private void loadLayers(String node, ArrayList<Wallpaper> layers) {
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    layers.add(child.getValue(Wallpaper.class));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
