/*
 * Binds the views of the activity_sliding_up layout, whose root is a SlidingUpPanelLayout, to
 * typed public fields. Both inflate overloads build the tree and hand its root to bind. bind looks
 * up seventeen children by id in a fixed order and takes the eighteenth view, slidingLayout, as
 * the root itself. The private constructor runs only after every lookup returned a view, so each
 * field is non-null for the binding's whole life; if any id is absent, bind throws and no binding
 * exists.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySlidingUpBinding {
  /**
   * Kept private and read through getRoot; it is the same object as the public slidingLayout
   * field.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibPreview;

  @NonNull
  public final ImageButton ibUpButton;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final RelativeLayout mainRelativeLayoutOnlineWallpaper;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlSetAs;

  @NonNull
  public final RecyclerView rvHomeCategory;

  @NonNull
  public final Button setVideoWallpaper;

  /**
   * Not a child lookup: bind fills this from the root view, so it and getRoot return one object.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySlidingUpBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView arrowUp, @NonNull Button btnDownload,
      @NonNull Button btnSet, @NonNull Button btnShare, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibPreview, @NonNull ImageButton ibUpButton,
      @NonNull RelativeLayout imageViewLayout, @NonNull LinearLayout linearLayoutMain,
      @NonNull RelativeLayout mainRelativeLayoutOnlineWallpaper, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlSetAs,
      @NonNull RecyclerView rvHomeCategory, @NonNull Button setVideoWallpaper,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowUp = arrowUp;
    this.btnDownload = btnDownload;
    this.btnSet = btnSet;
    this.btnShare = btnShare;
    this.ibBack = ibBack;
    this.ibPreview = ibPreview;
    this.ibUpButton = ibUpButton;
    this.imageViewLayout = imageViewLayout;
    this.linearLayoutMain = linearLayoutMain;
    this.mainRelativeLayoutOnlineWallpaper = mainRelativeLayoutOnlineWallpaper;
    this.rlDownload = rlDownload;
    this.rlSet = rlSet;
    this.rlSetAs = rlSetAs;
    this.rvHomeCategory = rvHomeCategory;
    this.setVideoWallpaper = setVideoWallpaper;
    this.slidingLayout = slidingLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the tree comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, so the parent serves only to build layout
    // parameters and addView performs the attach; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_sliding_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidingUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and the error path
    // below can read it.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so the reported id is the first absent one in
      // this order: if both btnSet and viewPager are missing, the message names btnSet only.
      id = R.id.appBar;
      RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      // The cast is unchecked: a view that carries this id but is not an ImageView throws
      // ClassCastException here rather than the missing-id error.
      ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSet;
      Button btnSet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibPreview;
      ImageButton ibPreview = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPreview == null) {
        break missingId;
      }

      id = R.id.ibUpButton;
      ImageButton ibUpButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibUpButton == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout linearLayoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.main_relative_layout_online_wallpaper;
      RelativeLayout mainRelativeLayoutOnlineWallpaper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayoutOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      RelativeLayout rlDownload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rlSet;
      RelativeLayout rlSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rlSetAs;
      RelativeLayout rlSetAs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSetAs == null) {
        break missingId;
      }

      id = R.id.rvHomeCategory;
      RecyclerView rvHomeCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCategory == null) {
        break missingId;
      }

      id = R.id.set_video_wallpaper;
      Button setVideoWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setVideoWallpaper == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup or null check, and a root that is not a
      // SlidingUpPanelLayout fails here with ClassCastException. id still holds the
      // set_video_wallpaper id, which has no effect since no break comes before the next
      // assignment.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the arguments must match the constructor's
      // parameter order, since several share a type and a swap would still compile.
      return new ActivitySlidingUpBinding((SlidingUpPanelLayout) rootView, appBar, arrowUp,
          btnDownload, btnSet, btnShare, ibBack, ibPreview, ibUpButton, imageViewLayout,
          linearLayoutMain, mainRelativeLayoutOnlineWallpaper, rlDownload, rlSet, rlSetAs,
          rvHomeCategory, setVideoWallpaper, slidingLayout, viewPager);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and thrown before any binding is built, so callers get either a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
