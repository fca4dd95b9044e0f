/*
 * Binds the views of the activity_selected_category layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and calls
 * the private constructor only after all three are found, so a binding never holds a null view; a
 * layout lacking any of them makes bind throw instead.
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

public final class ActivitySelectedCategoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectedCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieNoInternet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lottieNoInternet = lottieNoInternet;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not turned into layout
    // parameters, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // addView below does the attaching; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_selected_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in the
    // order lottie_no_internet, progress_bar, recycler_view.
    missingId: {
      id = R.id.lottie_no_internet;
      LottieAnimationView lottieNoInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieNoInternet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySelectedCategoryBinding((RelativeLayout) rootView, lottieNoInternet,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
