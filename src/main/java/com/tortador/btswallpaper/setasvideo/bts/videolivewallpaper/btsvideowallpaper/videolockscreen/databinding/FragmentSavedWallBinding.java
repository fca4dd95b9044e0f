/*
 * Inflates or wraps the fragment_saved_wall layout and exposes its root RelativeLayout plus a
 * Lottie animation view, a no_wallpaper RelativeLayout and a RecyclerView. inflate creates the
 * view tree and hands it to bind. bind checks the three children in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentSavedWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This RelativeLayout is a child found by the no_wallpaper ID, not the root, even though both
   * share a type.
   */
  @NonNull
  public final RelativeLayout noWallpaper;

  @NonNull
  public final RecyclerView recyclerViewSavedWallpaperMain;

  private FragmentSavedWallBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSavedWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_wall, parent, false);
    // The inflater was told not to attach, so attaching happens only here; a true attachToParent
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedWallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order is animationView, no_wallpaper, then recycler_view_saved_wallpaper_main. If
    // both the first and third are absent, only animationView is reported, because the break
    // leaves the block at the first failure.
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

      // This is reached only when all three lookups returned non-null. The root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new FragmentSavedWallBinding((RelativeLayout) rootView, animationView, noWallpaper,
          recyclerViewSavedWallpaperMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
