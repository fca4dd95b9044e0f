/*
 * Binds the activity_launcher layout: inflate builds the view tree, and bind resolves each
 * required child by id into a final field or throws naming the first one missing. The root
 * RelativeLayout fills both the private rootView and the public home field.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLauncherBinding {
    public final CircleImageView appicons;
    /**
     * Same object as rootView, because bind passes its root view for both.
     */
    public final RelativeLayout home;
    public final ImageView ivSplashBg;
    public final TextView loadingWallpaperText;
    public final LinearLayout progress;
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;

    private ActivityLauncherBinding(RelativeLayout rootView, CircleImageView circleImageView, RelativeLayout home, ImageView imageView, TextView textView, LinearLayout linearLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appicons = circleImageView;
        this.home = home;
        this.ivSplashBg = imageView;
        this.loadingWallpaperText = textView;
        this.progress = linearLayout;
        this.progressBar = progressBar;
    }

    /**
     * Searches appicons, ivSplashBg, loading_wallpaper_text, progress and progressBar in that
     * order, setting i before each lookup so that a null result is reported under the right id.
     */
    public static ActivityLauncherBinding bind(View view) {
        int i = R.id.appicons;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.appicons);
        if (circleImageView != null) {
            // The root is cast only after appicons is found, so a missing appicons is reported
            // before a wrong root type would raise ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.ivSplashBg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSplashBg);
            if (imageView != null) {
                i = R.id.loading_wallpaper_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.loading_wallpaper_text);
                if (textView != null) {
                    i = R.id.progress;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progress);
                    if (linearLayout != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            return new ActivityLauncherBinding(relativeLayout, circleImageView, relativeLayout, imageView, textView, linearLayout, progressBar);
                        }
                    }
                }
            }
        }
        // i names the first view whose lookup returned null; the views after it were not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityLauncherBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent; the result is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here; attaching is done by addView below only when requested, and
        // that needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_launcher, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same RelativeLayout as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
