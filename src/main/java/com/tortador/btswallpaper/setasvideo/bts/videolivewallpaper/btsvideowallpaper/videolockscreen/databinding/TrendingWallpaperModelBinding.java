/*
 * Binds trending_wallpaper_model, a LinearLayout root holding two ImageViews, image1 and
 * videoIcon. inflate builds the tree and bind finds both ids, returning a holder only when each is
 * present. Callers use the final fields directly, and getRoot returns the same root view that bind
 * received.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class TrendingWallpaperModelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView videoIcon;

  private TrendingWallpaperModelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.image1 = image1;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingWallpaperModelBinding bind(@NonNull View rootView) {
    int id;
    // image1 is checked before video_icon, and id tracks the current lookup. If only video_icon is
    // missing, the break leaves id at R.id.video_icon, so the message names that view.
    missingId: {
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // This line is reached only when both views exist. The root cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      return new TrendingWallpaperModelBinding((LinearLayout) rootView, image1, videoIcon);
    }
    // The resource name, not the raw integer, goes into the exception text. The exception type is
    // NullPointerException regardless of which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TrendingWallpaperModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingWallpaperModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so parent only affects layout params. addView
    // attaches the view when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.trending_wallpaper_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
