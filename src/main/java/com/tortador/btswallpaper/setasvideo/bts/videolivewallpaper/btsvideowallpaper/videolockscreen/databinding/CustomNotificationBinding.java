/*
 * Holds typed references to the views of the custom_notification layout: a LinearLayout root with
 * two ImageViews, two RelativeLayout containers and four TextViews. The inflate overloads inflate
 * the layout and pass it to bind, and bind may also be called on a tree inflated elsewhere. bind
 * looks up the eight children in declaration order. It returns a binding only when all of them
 * exist; otherwise it throws with the resource name of the first missing one.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class CustomNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llTitleDesc;

  @NonNull
  public final RelativeLayout rlAppDetail;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvLongDesc;

  @NonNull
  public final TextView tvShortDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeature,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llTitleDesc,
      @NonNull RelativeLayout rlAppDetail, @NonNull TextView tvAd, @NonNull TextView tvLongDesc,
      @NonNull TextView tvShortDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.ivIcon = ivIcon;
    this.llTitleDesc = llTitleDesc;
    this.rlAppDetail = rlAppDetail;
    this.tvAd = tvAd;
    this.tvLongDesc = tvLongDesc;
    this.tvShortDesc = tvShortDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root's layout_ XML attributes produce no
    // LayoutParams and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.iv_feature;
      ImageView ivFeature = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_desc;
      RelativeLayout llTitleDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleDesc == null) {
        break missingId;
      }

      id = R.id.rl_app_detail;
      RelativeLayout rlAppDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAppDetail == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_long_desc;
      TextView tvLongDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongDesc == null) {
        break missingId;
      }

      id = R.id.tv_short_desc;
      TextView tvShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomNotificationBinding((LinearLayout) rootView, ivFeature, ivIcon, llTitleDesc,
          rlAppDetail, tvAd, tvLongDesc, tvShortDesc, tvTitle);
    }
    // Example: if iv_feature and iv_icon exist but ll_title_desc does not, id is
    // R.id.ll_title_desc and the message ends with id/ll_title_desc; the remaining five views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
