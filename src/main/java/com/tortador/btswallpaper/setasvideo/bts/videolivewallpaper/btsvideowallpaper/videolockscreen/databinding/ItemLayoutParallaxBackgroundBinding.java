/*
 * Inflates or wraps item_layout_parallax_background, exposing its root RelativeLayout and a single
 * RoundedImageView with ID image1. inflate passes the new view to bind. bind throws a
 * NullPointerException naming image1 if that child cannot be found.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutParallaxBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image1;

  private ItemLayoutParallaxBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image1) {
    this.rootView = rootView;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutParallaxBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutParallaxBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching waits for the check below, where a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_parallax_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutParallaxBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.image1;
      // The cast expects a RoundedImageView under image1; a plain ImageView with that ID throws
      // ClassCastException here.
      RoundedImageView image1 = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      return new ItemLayoutParallaxBackgroundBinding((RelativeLayout) rootView, image1);
    }
    // id is still R.id.image1 here, so the message ends with that ID's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
