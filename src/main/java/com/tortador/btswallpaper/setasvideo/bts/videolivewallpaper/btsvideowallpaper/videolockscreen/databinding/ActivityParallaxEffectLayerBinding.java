/*
 * Gives typed access to the children of activity_parallax_effect_layer: an AppBarLayout, a
 * no_internet Lottie view, a progress bar, the rvEffectParallax RecyclerView and a toolbar. Both
 * inflate paths meet in bind. bind either returns a binding holding every view or throws, naming
 * the first one it could not find. getRoot returns the RelativeLayout at the top of the tree.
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

public final class ActivityParallaxEffectLayerBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LottieAnimationView noInternet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvEffectParallax;
    /**
     * Kept private and exposed only through getRoot; it is the view bind was called with, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Toolbar toolBar;

    private ActivityParallaxEffectLayerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull LottieAnimationView noInternet, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvEffectParallax, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.rvEffectParallax = rvEffectParallax;
        this.toolBar = toolBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityParallaxEffectLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the result is detached and its root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParallaxEffectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching here would make inflate
        // return the parent, which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.activity_parallax_effect_layer, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call fails, so callers must supply a
            // parent in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParallaxEffectLayerBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id is updated before each one, so when a find returns
        // null, id names the missing view in the message below.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.no_internet;
            LottieAnimationView noInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.no_internet);
            if (noInternet != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.rvEffectParallax;
                    RecyclerView rvEffectParallax = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvEffectParallax);
                    if (rvEffectParallax != null) {
                        id = R.id.toolBar;
                        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
                        if (toolBar != null) {
                            return new ActivityParallaxEffectLayerBinding((RelativeLayout) rootView, appBar, noInternet, progressBar, rvEffectParallax, toolBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
