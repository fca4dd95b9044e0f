/*
 * Binds nav_header_menu, a LinearLayout root that must contain a CircleImageView with id app_name,
 * exposed as the appName field. bind checks that single child and, if it is missing, throws with
 * the id's resource name. Both inflate overloads pass through bind, so the returned holder never
 * has a null appName.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView appName;

  private NavHeaderMenuBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView appName) {
    this.rootView = rootView;
    this.appName = appName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMenuBinding bind(@NonNull View rootView) {
    // The found view is cast to CircleImageView, so any other view class under app_name throws
    // ClassCastException rather than the missing-view error.
    CircleImageView appName = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.app_name);
    if (appName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.app_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed; the layout's root element decides
    // whether it does.
    return new NavHeaderMenuBinding((LinearLayout) rootView, appName);
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload fixes parent to null and attachToParent to false, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater, so parent only affects layout params. addView
    // attaches the view when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.nav_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
