/*
 * Holds typed references to the fragment_parallax layout: a LottieAnimationView, a ProgressBar and
 * a RecyclerView under a RelativeLayout root. It uses the same no_internet and progress_bar IDs as
 * FragmentHDWallPaperBinding, and its list uses rvParallax. The inflate overloads inflate the
 * layout and hand the tree to bind. bind resolves the three children in order and returns a
 * binding only if all exist; otherwise it throws with the first missing ID's resource name.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentParallaxBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvParallax;

  private FragmentParallaxBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView noInternet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvParallax) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.rvParallax = rvParallax;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own RelativeLayout; parent only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParallaxBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so a break leaves it pointing at the failed lookup.
    int id;
    missingId: {
      id = R.id.no_internet;
      LottieAnimationView noInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Like the other lookups, this one searches only under rootView, and the cast fails with
      // ClassCastException if the view is not a RecyclerView.
      id = R.id.rvParallax;
      RecyclerView rvParallax = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvParallax == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentParallaxBinding((RelativeLayout) rootView, noInternet, progressBar,
          rvParallax);
    }
    // Example: with no_internet and progress_bar found but rvParallax missing, id is
    // R.id.rvParallax and the message ends with id/rvParallax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
