/*
 * Binds native_layout2, a RelativeLayout root that must contain a FrameLayout with id fl_ad. bind
 * verifies that single child and throws a NullPointerException naming fl_ad if it is absent. Both
 * inflate overloads route through bind, so every returned binding has a non-null flAd.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class NativeLayout2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  private NativeLayout2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.flAd = flAd;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayout2Binding bind(@NonNull View rootView) {
    // findChildViewById searches under rootView for fl_ad. A null result leads to the throw, and
    // the view is cast to FrameLayout only when it is found.
    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_ad);
    if (flAd == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_ad);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout; a layout whose root element is a different class fails
    // here with ClassCastException.
    return new NativeLayout2Binding((RelativeLayout) rootView, flAd);
  }

  @NonNull
  public static NativeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only lends its layout params. The
    // following addView does the attaching, and it throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.native_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
