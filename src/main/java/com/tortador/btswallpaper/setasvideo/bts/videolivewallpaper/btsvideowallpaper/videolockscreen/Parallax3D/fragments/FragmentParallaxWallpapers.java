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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentParallaxWallpapersBinding binding = FragmentParallaxWallpapersBinding.inflate(inflater, container, false);
        binding.recyclerParallax.setLayoutManager(new GridLayoutManager(getContext(), 2));
        FirebaseDatabase.getInstance().getReference("Parallax3D").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ArrayList<parallax3DThumb> parallax3DThumbs = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    parallax3dWallpaper wallpaper = child.getValue(parallax3dWallpaper.class);
                    parallax3DThumb thumb = new parallax3DThumb(wallpaper.link, wallpaper.name, false, new ArrayList<>());
                    parallax3DThumbs.add(thumb);
                    // The layers, back to front, are the children of the node named after the
                    // wallpaper; they arrive with this later reply.
                    FirebaseDatabase.getInstance().getReference(wallpaper.name).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot layers) {
                            for (DataSnapshot layer : layers.getChildren()) {
                                thumb.getWallpaperList().add(layer.getValue(Wallpaper.class));
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                        }
                    });
                }
                binding.recyclerParallax.setAdapter(new Parallax3DAdapter(getContext(), parallax3DThumbs));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        return binding.getRoot();
    }
}
