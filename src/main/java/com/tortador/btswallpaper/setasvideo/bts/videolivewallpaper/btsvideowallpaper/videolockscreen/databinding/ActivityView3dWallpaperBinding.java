/*
 * Binds the views of the activity_view_3d_wallpaper layout to thirteen typed public fields. The
 * inflate overloads produce the tree and pass its root to bind. bind finds twelve children by id
 * in declaration order and uses the root itself as mainRelativeLayoutOnlineWallpaper. Only when
 * every lookup succeeds is the private constructor called, so no field of a built binding is null;
 * otherwise bind throws naming the first absent id.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityView3dWallpaperBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewOnlineWallpaper;

  @NonNull
  public final LinearLayout linearLayoutMain;

  /**
   * Same object as the private rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayoutOnlineWallpaper;

  @NonNull
  public final ProgressBar progressBarHomeMain;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button saveOnlineWallpaper;

  @NonNull
  public final Button setOnlineWallpaper;

  @NonNull
  public final Button setVideoWall;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  private ActivityView3dWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adsLayout,
      @NonNull RelativeLayout imageViewLayout, @NonNull ImageView imageViewOnlineWallpaper,
      @NonNull LinearLayout linearLayoutMain,
      @NonNull RelativeLayout mainRelativeLayoutOnlineWallpaper,
      @NonNull ProgressBar progressBarHomeMain, @NonNull RelativeLayout relativeLayout,
      @NonNull Button saveOnlineWallpaper, @NonNull Button setOnlineWallpaper,
      @NonNull Button setVideoWall, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.imageViewLayout = imageViewLayout;
    this.imageViewOnlineWallpaper = imageViewOnlineWallpaper;
    this.linearLayoutMain = linearLayoutMain;
    this.mainRelativeLayoutOnlineWallpaper = mainRelativeLayoutOnlineWallpaper;
    this.progressBarHomeMain = progressBarHomeMain;
    this.relativeLayout = relativeLayout;
    this.saveOnlineWallpaper = saveOnlineWallpaper;
    this.setOnlineWallpaper = setOnlineWallpaper;
    this.setVideoWall = setVideoWall;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityView3dWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes from the XML and leaves the tree
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityView3dWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, which throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_3d_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityView3dWallpaperBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the value set by the last attempted lookup is still
    // readable after a break.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; with ads_layout and video_view both
      // absent, only ads_layout is reported.
      id = R.id.ad_container;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_online_wallpaper;
      // An id that matches a view of another class throws ClassCastException from this cast, not
      // the missing-id error.
      ImageView imageViewOnlineWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout linearLayoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, and a root that is not a RelativeLayout
      // throws ClassCastException here. id still holds the linear_layout_main id, with no effect
      // since no break follows before the next assignment.
      RelativeLayout mainRelativeLayoutOnlineWallpaper = (RelativeLayout) rootView;

      id = R.id.progress_bar_home_main;
      ProgressBar progressBarHomeMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHomeMain == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.save_online_wallpaper;
      Button saveOnlineWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.set_online_wallpaper;
      Button setOnlineWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.set_video_wall;
      Button setVideoWall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setVideoWall == null) {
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

      // rootView and mainRelativeLayoutOnlineWallpaper receive the same object here; the arguments
      // must keep the constructor's order because six parameters share the RelativeLayout type and
      // a swap would compile.
      return new ActivityView3dWallpaperBinding((RelativeLayout) rootView, adContainer, adsLayout,
          imageViewLayout, imageViewOnlineWallpaper, linearLayoutMain,
          mainRelativeLayoutOnlineWallpaper, progressBarHomeMain, relativeLayout,
          saveOnlineWallpaper, setOnlineWallpaper, setVideoWall, videoView, videoViewLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing video_view ends the message
    // with id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so the caller never sees a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
