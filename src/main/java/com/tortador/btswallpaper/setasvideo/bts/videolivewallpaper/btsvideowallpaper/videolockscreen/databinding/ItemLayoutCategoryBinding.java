/*
 * Inflates or wraps item_layout_category, whose root RelativeLayout holds a RoundedImageView and
 * two TextViews. inflate calls bind, which needs all three children and otherwise throws a
 * NullPointerException naming the first absent ID. Because the two TextViews share a type, only
 * their IDs, tvCategoryCount and tvCategoryName, tell them apart.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  private ItemLayoutCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCategoryImage, @NonNull TextView tvCategoryCount,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and no attachment happens, so a caller that needs container layout params
    // must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is attached afterwards if requested;
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivCategoryImage;
      RoundedImageView ivCategoryImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      // Both TextView lookups are cast the same way, so a layout that swapped the two IDs would
      // still bind, with count and name exchanged.
      TextView tvCategoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new ItemLayoutCategoryBinding((RelativeLayout) rootView, ivCategoryImage,
          tvCategoryCount, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
