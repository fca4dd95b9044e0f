/*
 * Binds item_layout_select_layer_dialog, whose LinearLayout root must hold three Buttons (btnBTS,
 * btnEffect, btnOverLay) and three LinearLayouts (llBTS, llEffect, llOverLay). inflate creates the
 * tree and delegates to bind, which resolves all six ids before building an immutable holder.
 * Callers read the public fields and attach getRoot wherever the layout is shown. bind never
 * returns a holder with a missing child; it throws instead.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutSelectLayerDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBTS;

  @NonNull
  public final Button btnEffect;

  @NonNull
  public final Button btnOverLay;

  @NonNull
  public final LinearLayout llBTS;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llOverLay;

  private ItemLayoutSelectLayerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBTS,
      @NonNull Button btnEffect, @NonNull Button btnOverLay, @NonNull LinearLayout llBTS,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llOverLay) {
    this.rootView = rootView;
    this.btnBTS = btnBTS;
    this.btnEffect = btnEffect;
    this.btnOverLay = btnOverLay;
    this.llBTS = llBTS;
    this.llEffect = llEffect;
    this.llOverLay = llOverLay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSelectLayerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, buttons first and then the LinearLayouts, and the first null
    // breaks out with id still set. If btnEffect and llOverLay are both absent, the message names
    // btnEffect, because the check stops before reaching llOverLay.
    missingId: {
      id = R.id.btnBTS;
      Button btnBTS = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBTS == null) {
        break missingId;
      }

      id = R.id.btnEffect;
      Button btnEffect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btnOverLay;
      Button btnOverLay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOverLay == null) {
        break missingId;
      }

      id = R.id.llBTS;
      LinearLayout llBTS = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBTS == null) {
        break missingId;
      }

      id = R.id.llEffect;
      LinearLayout llEffect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llOverLay;
      LinearLayout llOverLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverLay == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeeded. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemLayoutSelectLayerDialogBinding((LinearLayout) rootView, btnBTS, btnEffect,
          btnOverLay, llBTS, llEffect, llOverLay);
    }
    // getResourceName turns the numeric id into its full resource name so the error is readable.
    // The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLayoutSelectLayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSelectLayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only lends its layout params. Attaching
    // happens in addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_select_layer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
