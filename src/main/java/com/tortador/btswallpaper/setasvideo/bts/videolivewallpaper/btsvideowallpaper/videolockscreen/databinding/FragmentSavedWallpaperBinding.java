/*
 * Inflates or wraps the fragment_saved_wallpaper layout, exposing its root RelativeLayout, a
 * LottieAnimationView, a no_wallpaper RelativeLayout and a RecyclerView. Both inflate overloads
 * finish in bind, which resolves the three children by ID. If any child is absent, bind throws a
 * NullPointerException whose message carries the first unresolved ID's resource name; otherwise it
 * returns a binding whose fields are all non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSavedWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout noWallpaper;

  @NonNull
  public final RecyclerView recyclerViewSavedWallpaperMain;

  private FragmentSavedWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout noWallpaper,
      @NonNull RecyclerView recyclerViewSavedWallpaperMain) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.noWallpaper = noWallpaper;
    this.recyclerViewSavedWallpaperMain = recyclerViewSavedWallpaperMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params from the XML are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the root is added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Trace: if no_wallpaper is missing, animationView resolves and id holds R.id.no_wallpaper at
    // the break. The recycler_view_saved_wallpaper_main lookup never runs, so its state is not
    // reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.no_wallpaper;
      RelativeLayout noWallpaper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noWallpaper == null) {
        break missingId;
      }

      id = R.id.recycler_view_saved_wallpaper_main;
      RecyclerView recyclerViewSavedWallpaperMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSavedWallpaperMain == null) {
        break missingId;
      }

      return new FragmentSavedWallpaperBinding((RelativeLayout) rootView, animationView,
          noWallpaper, recyclerViewSavedWallpaperMain);
    }
    // Reached only through a break. getResourceName turns the failed id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
