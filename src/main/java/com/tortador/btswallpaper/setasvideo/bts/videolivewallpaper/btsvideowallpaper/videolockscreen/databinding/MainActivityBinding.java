/*
 * Binds main_activity, a RelativeLayout root holding a LinearLayout adsLayout, two Buttons
 * (chooseVideoFile and settings) and an androidx Toolbar (toolbarPrivacy). A caller inflates it,
 * places getRoot on screen, and then reaches all four children through final fields rather than
 * repeated lookups. bind checks the ids in a fixed order and throws on the first missing one, so a
 * returned binding never has a null field.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button chooseVideoFile;

  @NonNull
  public final Button settings;

  @NonNull
  public final Toolbar toolbarPrivacy;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull Button chooseVideoFile, @NonNull Button settings, @NonNull Toolbar toolbarPrivacy) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.chooseVideoFile = chooseVideoFile;
    this.settings = settings;
    this.toolbarPrivacy = toolbarPrivacy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for diagnostics: ads_layout, choose_video_file, settings, toolbar_privacy. If
    // settings and toolbar_privacy are both absent, the loop breaks at settings with id equal to
    // R.id.settings, and only that name appears in the exception.
    missingId: {
      id = R.id.ads_layout;
      LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.choose_video_file;
      Button chooseVideoFile = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chooseVideoFile == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = (Button) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar_privacy;
      // The cast targets androidx.appcompat's Toolbar, so the layout must declare that class or a
      // subclass; android.widget.Toolbar under this id would throw ClassCastException.
      Toolbar toolbarPrivacy = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivacy == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded, which is what keeps the @NonNull
      // fields honest.
      return new MainActivityBinding((RelativeLayout) rootView, adsLayout, chooseVideoFile, settings,
          toolbarPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params. Attaching is
    // done manually below and fails with a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
