/*
 * Inflates or wraps item_layout_image_view_pager, whose root is a CardView, and exposes a
 * ProgressBar, an ImageView and a VideoView under the IDs progress, setImageVP and setVideoVP.
 * bind resolves these three in that order. It either returns a binding whose getRoot yields the
 * CardView or throws a NullPointerException with the resource name of the first unresolved ID.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView setImageVP;

  @NonNull
  public final VideoView setVideoVP;

  private ItemLayoutImageViewPagerBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progress, @NonNull ImageView setImageVP,
      @NonNull VideoView setVideoVP) {
    this.rootView = rootView;
    this.progress = progress;
    this.setImageVP = setImageVP;
    this.setVideoVP = setVideoVP;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the CardView root, but it joins the parent only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_layout_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutImageViewPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If progress resolves but setImageVP does not, id holds R.id.setImageVP at the break and the
    // setVideoVP lookup is skipped.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.setImageVP;
      ImageView setImageVP = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setImageVP == null) {
        break missingId;
      }

      id = R.id.setVideoVP;
      VideoView setVideoVP = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (setVideoVP == null) {
        break missingId;
      }

      // The root cast is to CardView to match the field type; a layout whose top view is another
      // type throws ClassCastException here even after all three children were found.
      return new ItemLayoutImageViewPagerBinding((CardView) rootView, progress, setImageVP,
          setVideoVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
