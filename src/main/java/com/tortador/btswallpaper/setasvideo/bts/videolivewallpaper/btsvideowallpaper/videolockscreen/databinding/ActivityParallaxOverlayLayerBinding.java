/*
 * Wraps activity_parallax_overlay_layer with one final field for each needed child: the app bar,
 * the no_internet animation, the progress bar, the rvOverLayParallax list and the toolbar. Either
 * inflate overload inflates the layout and calls bind, and bind either resolves all five ids or
 * throws. The top RelativeLayout is private and returned by getRoot.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityParallaxOverlayLayerBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LottieAnimationView noInternet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvOverLayParallax;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Reached only through bind, which has already checked each argument for null.
     */
    private ActivityParallaxOverlayLayerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull LottieAnimationView noInternet, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOverLayParallax, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.rvOverLayParallax = rvOverLayParallax;
        this.toolBar = toolBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityParallaxOverlayLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParallaxOverlayLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so this call returns the new root. The parent argument only
        // supplies layout params, and attaching happens on the next line if asked.
        View root = inflater.inflate(R.layout.activity_parallax_overlay_layer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so that combination is not
            // allowed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParallaxOverlayLayerBinding bind(@NonNull View rootView) {
        // Each step stores the id it is about to look up, so the exception reports the exact view
        // that is missing; with rvOverLayParallax absent, the first three finds succeed and id
        // ends as R.id.rvOverLayParallax.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.no_internet;
            LottieAnimationView noInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.no_internet);
            if (noInternet != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.rvOverLayParallax;
                    RecyclerView rvOverLayParallax = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvOverLayParallax);
                    if (rvOverLayParallax != null) {
                        id = R.id.toolBar;
                        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
                        if (toolBar != null) {
                            // The cast of the root to RelativeLayout throws ClassCastException if
                            // the layout's top element is another type.
                            return new ActivityParallaxOverlayLayerBinding((RelativeLayout) rootView, appBar, noInternet, progressBar, rvOverLayParallax, toolBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
