/*
 * Inflates or wraps the fragment_video layout, exposing its root RelativeLayout and nine child
 * views: two CardViews, two ImageViews, two LinearLayouts, a Lottie no_internet view, a
 * ProgressBar and a RecyclerView. Both inflate overloads end in bind, which resolves the children
 * in the order the fields are declared. The first lookup that returns null ends the search, and a
 * NullPointerException carrying that ID's resource name is thrown. Only a fully resolved tree
 * produces an instance, so every public field is non-null.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LottieAnimationView noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor only stores references and is private, so bind is the sole way to create a
   * binding. bind passes the views positionally, so swapping two same-typed arguments such as
   * cardView and cardView1 would still compile but would attach each name to the wrong view.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull ImageView ivGallery, @NonNull ImageView ivSound,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llSound,
      @NonNull LottieAnimationView noInternet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.ivGallery = ivGallery;
    this.ivSound = ivSound;
    this.llGallery = llGallery;
    this.llSound = llSound;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching; attachment is done below
    // only when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Trace: if ivGallery and progress_bar are both missing, cardView and cardView1 resolve, the
    // ivGallery lookup returns null, and id equals R.id.ivGallery at the break. The remaining six
    // lookups never run, so progress_bar is not reported until ivGallery is restored.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llSound;
      LinearLayout llSound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, cardView, cardView1, ivGallery,
          ivSound, llGallery, llSound, noInternet, progressBar, recyclerView);
    }
    // Only a break reaches this point, so id names the view that failed. The message is the fixed
    // prefix followed by the resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
