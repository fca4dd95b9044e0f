/*
 * Binds activity_parallax_preview: an apply Button and a download Button, two CardViews, a banner
 * RelativeLayout, a bottom LinearLayout and the app's own GLWallpaperPreview view. inflate
 * produces the tree and forwards its root to bind. bind resolves the seven ids in order and builds
 * the binding only if every one is found. A missing id ends in a NullPointerException carrying its
 * resource name, and getRoot returns the RelativeLayout at the top.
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
import androidx.cardview.widget.CardView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.GLWallpaperPreview;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityParallaxPreviewBinding {
    @NonNull
    public final Button apply;
    @NonNull
    public final CardView back;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final Button download;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * A GLWallpaperPreview from the app's Parallax3D package; the layout must declare that exact
     * class at set_parallax_preview, or the cast in bind fails.
     */
    @NonNull
    public final GLWallpaperPreview setParallaxPreview;
    @NonNull
    public final CardView setting;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after all seven views were found, so none of the public fields is
     * null.
     */
    private ActivityParallaxPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button apply, @NonNull CardView back, @NonNull RelativeLayout bannerLayout, @NonNull Button download, @NonNull LinearLayout llBottom, @NonNull GLWallpaperPreview setParallaxPreview, @NonNull CardView setting) {
        this.rootView = rootView;
        this.apply = apply;
        this.back = back;
        this.bannerLayout = bannerLayout;
        this.download = download;
        this.llBottom = llBottom;
        this.setParallaxPreview = setParallaxPreview;
        this.setting = setting;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityParallaxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned tree is detached and its root's layout
        // attributes get no params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParallaxPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attach set it would return the parent, while bind
        // needs this layout's root, so attaching is done by hand.
        View root = inflater.inflate(R.layout.activity_parallax_preview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParallaxPreviewBinding bind(@NonNull View rootView) {
        // id is rewritten before every lookup, so a failure reports the view being searched; if
        // banner_layout is missing, apply and back succeed and the message names
        // R.id.banner_layout.
        int id = R.id.apply;
        Button apply = (Button) ViewBindings.findChildViewById(rootView, R.id.apply);
        if (apply != null) {
            id = R.id.back;
            CardView back = (CardView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                id = R.id.banner_layout;
                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.banner_layout);
                if (bannerLayout != null) {
                    id = R.id.download;
                    Button download = (Button) ViewBindings.findChildViewById(rootView, R.id.download);
                    if (download != null) {
                        id = R.id.llBottom;
                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottom);
                        if (llBottom != null) {
                            id = R.id.set_parallax_preview;
                            GLWallpaperPreview setParallaxPreview = (GLWallpaperPreview) ViewBindings.findChildViewById(rootView, R.id.set_parallax_preview);
                            if (setParallaxPreview != null) {
                                id = R.id.setting;
                                CardView setting = (CardView) ViewBindings.findChildViewById(rootView, R.id.setting);
                                if (setting != null) {
                                    // The root must itself be a RelativeLayout, or this cast
                                    // throws ClassCastException.
                                    return new ActivityParallaxPreviewBinding((RelativeLayout) rootView, apply, back, bannerLayout, download, llBottom, setParallaxPreview, setting);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
