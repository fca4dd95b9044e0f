/*
 * Holds typed references to the two views of the dialog_slider layout, a SeekBar and a TextView
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up both
 * views and either returns a binding with both set or throws naming the missing ID.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSliderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar dialogSliderSeek;

  @NonNull
  public final TextView dialogSliderText;

  private DialogSliderBinding(@NonNull LinearLayout rootView, @NonNull SeekBar dialogSliderSeek,
      @NonNull TextView dialogSliderText) {
    this.rootView = rootView;
    this.dialogSliderSeek = dialogSliderSeek;
    this.dialogSliderText = dialogSliderText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the LinearLayout itself; parent, when
    // given, only supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the seek bar is checked first, so if both views are missing,
    // only dialog_slider_seek is reported.
    int id;
    missingId: {
      id = R.id.dialog_slider_seek;
      SeekBar dialogSliderSeek = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (dialogSliderSeek == null) {
        break missingId;
      }

      id = R.id.dialog_slider_text;
      TextView dialogSliderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSliderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSliderBinding((LinearLayout) rootView, dialogSliderSeek, dialogSliderText);
    }
    // Example: if dialog_slider_seek is present but dialog_slider_text is not, id is
    // R.id.dialog_slider_text and the message ends with id/dialog_slider_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
