/*
 * Binds prograss_bar_dialog, whose CardView root must contain a LottieAnimationView with id
 * progress_bar. bind resolves that single child and throws a NullPointerException naming the id if
 * it is absent. Both inflate paths delegate to bind, so a returned binding always holds the
 * CardView root and a non-null progressBar.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class PrograssBarDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  private PrograssBarDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrograssBarDialogBinding bind(@NonNull View rootView) {
    // The lookup result is cast to LottieAnimationView. A null result falls through to the throw,
    // and a view of another class under this id fails the cast.
    LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to CardView, so the layout's root element must be a CardView or a subclass
    // of it.
    return new PrograssBarDialogBinding((CardView) rootView, progressBar);
  }

  @NonNull
  public static PrograssBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root's layout params are left unresolved until
    // the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrograssBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. The addView below attaches it instead when
    // attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.prograss_bar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
