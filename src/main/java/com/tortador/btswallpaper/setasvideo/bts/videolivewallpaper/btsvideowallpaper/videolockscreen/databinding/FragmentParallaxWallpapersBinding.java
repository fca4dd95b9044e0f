/*
 * Inflates or wraps the fragment_parallax_wallpapers layout, exposing its root RelativeLayout and
 * a single RecyclerView. Each inflate call delegates to bind. bind requires the recycler_parallax
 * child and throws a NullPointerException carrying that ID's resource name when it is absent.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentParallaxWallpapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerParallax;

  private FragmentParallaxWallpapersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerParallax) {
    this.rootView = rootView;
    this.recyclerParallax = recyclerParallax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParallaxWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParallaxWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parallax_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParallaxWallpapersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycler_parallax;
      // The cast assumes the view under recycler_parallax is a RecyclerView; a view of another
      // type throws ClassCastException here rather than reaching the missing-ID path.
      RecyclerView recyclerParallax = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerParallax == null) {
        break missingId;
      }

      return new FragmentParallaxWallpapersBinding((RelativeLayout) rootView, recyclerParallax);
    }
    // id still holds the ID that failed, so getResourceName returns its full name in
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
