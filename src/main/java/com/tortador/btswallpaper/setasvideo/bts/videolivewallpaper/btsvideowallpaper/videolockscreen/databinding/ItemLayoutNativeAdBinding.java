/*
 * Wraps item_layout_native_ad, whose root FrameLayout is also the only exposed view, so rootView
 * and adFrameLayout refer to the same object. bind has no child ID to search for, so it cannot
 * fail on a missing view. It fails only on a null root or on a root that is not a FrameLayout.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

public final class ItemLayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  private ItemLayoutNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adFrameLayout) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNativeAdBinding bind(@NonNull View rootView) {
    // The null check is explicit because the root is used directly rather than searched; the
    // message names the parameter instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not a FrameLayout; the
    // constructor then receives the same object twice.
    FrameLayout adFrameLayout = (FrameLayout) rootView;

    return new ItemLayoutNativeAdBinding((FrameLayout) rootView, adFrameLayout);
  }
}
