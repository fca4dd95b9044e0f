/*
 * Binds saved_wall_model, a LinearLayout root that must hold a LottieAnimationView (animationView)
 * and two ImageViews (image, videoIcon). inflate creates the tree and bind resolves the three ids
 * in order, creating the holder only if all are present. Callers then reach the views through
 * final fields, and getRoot returns the view that bind received.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class SavedWallModelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView videoIcon;

  private SavedWallModelBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView image,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.image = image;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedWallModelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just tried. For example, if
    // animationView and image exist but video_icon does not, id equals R.id.video_icon, and the
    // exception names it.
    missingId: {
      id = R.id.animationView;
      // The first lookup is cast to LottieAnimationView. An ordinary ImageView under animationView
      // would throw ClassCastException instead of reaching the null check.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeeded. The cast requires the root to
      // be a LinearLayout.
      return new SavedWallModelBinding((LinearLayout) rootView, animationView, image, videoIcon);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SavedWallModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedWallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent supplies only layout params. The manual addView
    // performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_wall_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
