/*
 * Binds native_layout, a LinearLayout root that must contain a LinearLayout with id ads_layout,
 * exposed as adsLayout. bind performs the single lookup and throws with the resource name when it
 * fails. Both inflate overloads finish in bind, so a returned binding always carries both views.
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

public final class NativeLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  private NativeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // If the lookup returns null, the throw below names ads_layout by its full resource name.
    // Otherwise the view is cast to LinearLayout.
    LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ads_layout);
    if (adsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ads_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout for this cast; any other root type throws
    // ClassCastException instead of the missing-view error.
    return new NativeLayoutBinding((LinearLayout) rootView, adsLayout);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not resolved against
    // any container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the view instead
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
