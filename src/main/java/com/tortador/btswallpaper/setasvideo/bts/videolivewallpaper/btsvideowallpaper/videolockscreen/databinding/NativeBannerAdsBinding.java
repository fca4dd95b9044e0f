/*
 * Binds native_banner_ads, whose LinearLayout root must contain a LinearLayout with id ads_layout.
 * Because there is only one required child, bind checks and throws inline without a labeled block.
 * Both inflate overloads end in bind, so every path to a binding goes through that check. getRoot
 * returns the root view.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class NativeBannerAdsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  private NativeBannerAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerAdsBinding bind(@NonNull View rootView) {
    // A null result means no view under the root carries ads_layout. The message then includes
    // that id's resource name, so the missing view can be identified.
    LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ads_layout);
    if (adsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ads_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root itself to be a LinearLayout. A different root type throws
    // ClassCastException even though ads_layout was found.
    return new NativeBannerAdsBinding((LinearLayout) rootView, adsLayout);
  }

  @NonNull
  public static NativeBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. addView performs
    // the attach when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.native_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
