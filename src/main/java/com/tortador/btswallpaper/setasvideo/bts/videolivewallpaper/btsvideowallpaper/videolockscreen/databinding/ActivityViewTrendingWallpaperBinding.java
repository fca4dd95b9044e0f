/*
 * Holds typed references to the views of the activity_view_trending_wallpaper layout: a
 * RelativeLayout root holding an ad area, an image area, a video area with a VideoView, a progress
 * bar and three buttons. Callers get an instance from one of the two inflate overloads, which
 * inflate the layout and hand the new tree to bind, or by calling bind on a tree inflated
 * elsewhere. bind looks up each child by ID in a fixed order. It either returns an instance with
 * every public field set or throws an exception that names the first ID it could not find.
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

public final class ActivityViewTrendingWallpaperBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final RelativeLayout adsPortion;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewOnlineWallpaper;

  @NonNull
  public final LinearLayout linearLayoutMain;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityViewTrendingWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull RelativeLayout adsPortion,
      @NonNull RelativeLayout imageViewLayout, @NonNull ImageView imageViewOnlineWallpaper,
      @NonNull LinearLayout linearLayoutMain,
      @NonNull RelativeLayout mainRelativeLayoutOnlineWallpaper,
      @NonNull ProgressBar progressBarHomeMain, @NonNull RelativeLayout relativeLayout,
      @NonNull Button saveOnlineWallpaper, @NonNull Button setOnlineWallpaper,
      @NonNull Button setVideoWall, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.adsPortion = adsPortion;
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
  public static ActivityViewTrendingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no LayoutParams and the
    // view is not attached to anything; use the three-argument form when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTrendingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Here parent only supplies the
    // root's LayoutParams, and the view is added by hand below, so bind always gets the layout's
    // own root instead of parent.
    View root = inflater.inflate(R.layout.activity_view_trending_wallpaper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTrendingWallpaperBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the ID that failed, and the
    // code after the block turns it into a resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; only running to the end
    // of the block returns a binding.
    missingId: {
      id = R.id.ads_layout;
      // A null result from ViewBindings.findChildViewById counts as a missing view. A view that
      // exists with a different type fails the cast with ClassCastException instead.
      LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_Portion;
      RelativeLayout adsPortion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsPortion == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_online_wallpaper;
      ImageView imageViewOnlineWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout linearLayoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it cannot be missing, and id keeps the
      // value linear_layout_main because nothing can fail at this step. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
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

      // rootView is cast again for the private root field; both casts see the same object, so
      // getRoot() and mainRelativeLayoutOnlineWallpaper return the identical view.
      return new ActivityViewTrendingWallpaperBinding((RelativeLayout) rootView, adsLayout,
          adsPortion, imageViewLayout, imageViewOnlineWallpaper, linearLayoutMain,
          mainRelativeLayoutOnlineWallpaper, progressBarHomeMain, relativeLayout,
          saveOnlineWallpaper, setOnlineWallpaper, setVideoWall, videoView, videoViewLayout);
    }
    // Example: if every view up to progress_bar_home_main is found but relative_layout is not, id
    // equals R.id.relative_layout here and the message ends with id/relative_layout. Lookups stop
    // at the first missing view, so any later missing IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
