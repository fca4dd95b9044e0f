/*
 * Binds the views of the activity_view_saved_wallpaper layout to twenty typed public fields,
 * including a NativeAdView and views for an ad's headline, body, icon, attribution and call to
 * action. The inflate overloads build the tree and give its root to bind. bind finds nineteen
 * children by id in a fixed order and uses the root itself as relativeLayoutMain. The private
 * constructor is called only once every lookup has produced a view; a single absent id makes bind
 * throw, naming the first one missed.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewSavedWallpaperBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * bind only locates this view; nothing here connects the ad headline, body, icon or button
   * fields to it.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewWallpaper;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final LinearLayout laytop;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as the private root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final Button setVideoWallpaper;

  @NonNull
  public final Button setWallpaper;

  @NonNull
  public final Button shareWallpaper;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  /**
   * Private, so bind is the only way to build an instance and the all-found check cannot be
   * skipped.
   */
  private ActivityViewSavedWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull RelativeLayout adContainer, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull NativeAdView adView, @NonNull RelativeLayout adsLayout,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout imageViewLayout,
      @NonNull ImageView imageViewWallpaper, @NonNull ImageView ivCrop,
      @NonNull LinearLayout laytop, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull Button setVideoWallpaper,
      @NonNull Button setWallpaper, @NonNull Button shareWallpaper, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.imageViewLayout = imageViewLayout;
    this.imageViewWallpaper = imageViewWallpaper;
    this.ivCrop = ivCrop;
    this.laytop = laytop;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMain = relativeLayoutMain;
    this.setVideoWallpaper = setVideoWallpaper;
    this.setWallpaper = setWallpaper;
    this.shareWallpaper = shareWallpaper;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are ignored and the returned tree is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater: the parent, if given, only yields layout parameters,
    // and addView below attaches; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_view_saved_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSavedWallpaperBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the error path can read the id of the lookup that failed.
    int id;
    missingId: {
      // Order matters for the report: if ad_headline and share_wallpaper are both absent, bind
      // stops at ad_headline and names only it.
      id = R.id.ad_attribution;
      TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // Lookups all start from the root, so the depth at which a view sits does not matter; a view
      // of the wrong class under this id throws ClassCastException rather than the missing-id
      // error.
      NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_wallpaper;
      ImageView imageViewWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewWallpaper == null) {
        break missingId;
      }

      id = R.id.ivCrop;
      ImageView ivCrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.laytop;
      LinearLayout laytop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laytop == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, and a non-RelativeLayout root throws
      // ClassCastException here. id keeps the relative_layout id with no effect, because no break
      // precedes its next assignment.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.set_video_wallpaper;
      Button setVideoWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setVideoWallpaper == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      Button setWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setWallpaper == null) {
        break missingId;
      }

      id = R.id.share_wallpaper;
      Button shareWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareWallpaper == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      RelativeLayout videoViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // rootView and relativeLayoutMain get the same object. Arguments must follow the
      // constructor's order, since four Buttons, three TextViews, three ImageViews and several
      // RelativeLayouts share types and a swap would compile.
      return new ActivityViewSavedWallpaperBinding((RelativeLayout) rootView, adAttribution, adBody,
          adCallToAction, adContainer, adHeadline, adIcon, adView, adsLayout, flAdplaceholder,
          imageViewLayout, imageViewWallpaper, ivCrop, laytop, relativeLayout, relativeLayoutMain,
          setVideoWallpaper, setWallpaper, shareWallpaper, videoView, videoViewLayout);
    }
    // The name is in package:type/entry form, so an absent ivCrop gives a message ending in
    // id/ivCrop.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and raised before any binding is built, so the caller gets a complete binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
