/*
 * Binds the views of the activity_parallax_bts_layer layout to typed final fields. Both inflate
 * overloads end in bind. bind looks up the app bar, the no_internet animation, the progress bar,
 * the rvBtsParallax list and the toolbar in that order, and builds the binding only when all five
 * are found. The root stays private and is reached through getRoot.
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

public final class ActivityParallaxBtsLayerBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LottieAnimationView noInternet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvBtsParallax;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Private, so instances come only from bind after every child has been found, which is what
     * keeps the non-null fields non-null.
     */
    private ActivityParallaxBtsLayerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull LottieAnimationView noInternet, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBtsParallax, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.rvBtsParallax = rvBtsParallax;
        this.toolBar = toolBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityParallaxBtsLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParallaxBtsLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent is still passed so the inflater can
        // build layout params for it, and the manual addView lets bind work on the inflated root
        // instead of on the parent.
        View root = inflater.inflate(R.layout.activity_parallax_bts_layer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParallaxBtsLayerBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failed find leaves it naming that view; if
        // no_internet is missing, id is R.id.no_internet when the chain falls through.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.no_internet;
            LottieAnimationView noInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.no_internet);
            if (noInternet != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.rvBtsParallax;
                    RecyclerView rvBtsParallax = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvBtsParallax);
                    if (rvBtsParallax != null) {
                        id = R.id.toolBar;
                        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
                        if (toolBar != null) {
                            // The root itself must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            return new ActivityParallaxBtsLayerBinding((RelativeLayout) rootView, appBar, noInternet, progressBar, rvBtsParallax, toolBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
