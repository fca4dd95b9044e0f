/*
 * Wraps the item_layout_parallax_layer layout so callers get its two children as typed fields
 * instead of looking them up. Both inflate overloads build the view tree and hand it to bind,
 * which finds ivCancel and ivLayers by id and stores them in final fields alongside the
 * RelativeLayout root. A binding is returned only when both children exist; otherwise an exception
 * names the first id that was not found. getRoot returns the same root view that bind received.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutParallaxLayerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final RoundedImageView ivLayers;

  private ItemLayoutParallaxLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ivCancel, @NonNull RoundedImageView ivLayers) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLayers = ivLayers;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutParallaxLayerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the single throw below. id always holds
    // the id last tried, so if ivCancel is found but ivLayers is not, the message names ivLayers.
    missingId: {
      id = R.id.ivCancel;
      ImageButton ivCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivLayers;
      RoundedImageView ivLayers = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayers == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLayoutParallaxLayerBinding((RelativeLayout) rootView, ivCancel, ivLayers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutParallaxLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutParallaxLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so parent only supplies layout params during
    // inflation. The addView below does the attaching, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_layout_parallax_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
