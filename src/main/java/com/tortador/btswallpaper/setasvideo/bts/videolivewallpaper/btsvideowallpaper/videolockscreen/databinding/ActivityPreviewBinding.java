/*
 * Binds activity_preview to final fields: a back ImageView, an ImageView and a VideoView for
 * preview content, a progress bar and two TextViews. Both inflate overloads inflate the layout and
 * call bind. bind looks up the six ids in order and returns a binding only when all are found,
 * otherwise throwing with the missing id's name. getRoot exposes the RelativeLayout root.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPreviewImage;
    /**
     * A VideoView, not an ImageView; bind casts the found view to VideoView, so the layout must
     * declare that class at ivPreviewVideo.
     */
    @NonNull
    public final VideoView ivPreviewVideo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCurrentDate;
    @NonNull
    public final TextView tvCurrentTime;

    /**
     * Private, and called only from bind once each child is non-null.
     */
    private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivPreviewImage, @NonNull VideoView ivPreviewVideo, @NonNull ProgressBar progressBar, @NonNull TextView tvCurrentDate, @NonNull TextView tvCurrentTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPreviewImage = ivPreviewImage;
        this.ivPreviewVideo = ivPreviewVideo;
        this.progressBar = progressBar;
        this.tvCurrentDate = tvCurrentDate;
        this.tvCurrentTime = tvCurrentTime;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the caller to place the detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the new root is what comes back. parent only
        // supplies layout params, and attaching, if requested, follows.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, so a parent is required in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id being searched, so on a miss the exception names
        // it; a layout lacking tvCurrentDate ends the chain with id equal to R.id.tvCurrentDate.
        int id = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.ivPreviewImage;
            ImageView ivPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPreviewImage);
            if (ivPreviewImage != null) {
                id = R.id.ivPreviewVideo;
                VideoView ivPreviewVideo = (VideoView) ViewBindings.findChildViewById(rootView, R.id.ivPreviewVideo);
                if (ivPreviewVideo != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.tvCurrentDate;
                        TextView tvCurrentDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentDate);
                        if (tvCurrentDate != null) {
                            id = R.id.tvCurrentTime;
                            TextView tvCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentTime);
                            if (tvCurrentTime != null) {
                                // The root view is cast to RelativeLayout, so a different root
                                // type throws ClassCastException.
                                return new ActivityPreviewBinding((RelativeLayout) rootView, ivBack, ivPreviewImage, ivPreviewVideo, progressBar, tvCurrentDate, tvCurrentTime);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
