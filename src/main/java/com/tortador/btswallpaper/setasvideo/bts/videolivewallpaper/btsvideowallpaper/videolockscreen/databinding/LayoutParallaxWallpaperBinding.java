/*
 * Binds layout_parallax_wallpaper, pairing an ImageView (parallaxThumb) with a ProgressBar
 * (progressImage) under a RelativeLayout root. inflate and bind both return a holder only when
 * both views were found, so callers can use the fields without further lookups or null checks. A
 * missing view is reported by its resource name through an exception.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutParallaxWallpaperBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parallaxThumb;

  @NonNull
  public final ProgressBar progressImage;

  private LayoutParallaxWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parallaxThumb, @NonNull ProgressBar progressImage) {
    this.rootView = rootView;
    this.parallaxThumb = parallaxThumb;
    this.progressImage = progressImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParallaxWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // parallax_thumb is checked before progress_image, so a layout lacking both reports
    // parallax_thumb. id is reassigned before each lookup, so the throw below always names the
    // view that actually failed.
    missingId: {
      id = R.id.parallax_thumb;
      ImageView parallaxThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (parallaxThumb == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a RelativeLayout; if it is not,
      // ClassCastException replaces the missing-view error.
      return new LayoutParallaxWallpaperBinding((RelativeLayout) rootView, parallaxThumb,
          progressImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutParallaxWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload fixes parent to null and attachToParent to false, so the returned root is
    // detached and its layout params are unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParallaxWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When attachToParent is true, addView on the next
    // lines does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_parallax_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
