/*
 * Binds the activity_custom_exit layout's views into final fields so callers reach them without
 * lookups. inflate builds the view tree and hands it to bind, which finds each required child by
 * id and returns a binding only when all of them are present; otherwise it throws. The root
 * RelativeLayout is kept privately and exposed through getRoot and getRootView.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCustomExitBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout, so bind throws ClassCastException if
     * the root is of another type.
     */
    private final RelativeLayout rootView;
    public final ImageView a;
    public final LinearLayout adsLayout;
    public final RelativeLayout adsPortion;
    public final Button btnCancel;
    public final Button btnOkay;
    public final LinearLayout linearLayout;
    public final TextView txtFilePath;

    private ActivityCustomExitBinding(RelativeLayout rootView, ImageView imageView, LinearLayout adsLayout, RelativeLayout adsPortion, Button button, Button button2, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.a = imageView;
        this.adsLayout = adsLayout;
        this.adsPortion = adsPortion;
        this.btnCancel = button;
        this.btnOkay = button2;
        this.linearLayout = linearLayout;
        this.txtFilePath = textView;
    }

    /**
     * Looks up the children in a fixed order and updates i to the id being sought before each
     * lookup, so when a lookup returns null the exception names that first missing id. For
     * example, if ads_portion is absent, the later views such as btn_cancel are never searched.
     */
    public static ActivityCustomExitBinding bind(View view) {
        int i = R.id.a;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.a);
        if (imageView != null) {
            i = R.id.ads_layout;
            LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ads_layout);
            if (adsLayout != null) {
                i = R.id.ads_portion;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ads_portion);
                if (relativeLayout != null) {
                    i = R.id.btn_cancel;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
                    if (button != null) {
                        i = R.id.btn_okay;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_okay);
                        if (button2 != null) {
                            i = R.id.linear_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout);
                            if (linearLayout != null) {
                                i = R.id.txt_file_path;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_file_path);
                                if (textView != null) {
                                    return new ActivityCustomExitBinding((RelativeLayout) view, imageView, adsLayout, relativeLayout, button, button2, linearLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; i holds that view's id, which is turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityCustomExitBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCustomExitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params still apply, then adds
        // the view itself when attachToParent is true; in that case viewGroup must be non-null or
        // addView throws.
        View root = layoutInflater.inflate(R.layout.activity_custom_exit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
