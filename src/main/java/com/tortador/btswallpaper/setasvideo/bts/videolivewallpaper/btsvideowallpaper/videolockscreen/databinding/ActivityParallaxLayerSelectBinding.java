/*
 * Binds the eleven named children of activity_parallax_layer_select to typed final fields: four
 * ImageViews, two ImageButtons, a RoundedImageView, a HorizontalScrollView, a progress bar, a
 * RelativeLayout app bar and the rvLayer RecyclerView. inflate builds the view tree and hands its
 * root to bind. bind checks each id in a fixed order, from AddLayer to rvLayer, and constructs the
 * binding only when all eleven resolve. Any miss ends in a NullPointerException naming the view,
 * so the layout and this class must keep the same ids.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityParallaxLayerSelectBinding {
    @NonNull
    public final RoundedImageView AddLayer;
    /**
     * Unlike the app bars in the layer-list bindings, appBar here is a plain RelativeLayout, so
     * AppBarLayout methods are not available on it.
     */
    @NonNull
    public final RelativeLayout appBar;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageButton ibPreview;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final ImageView ivImage3;
    @NonNull
    public final ImageView ivImage4;
    /**
     * llSelection is a HorizontalScrollView, so code using it must follow that type; a
     * HorizontalScrollView accepts only one direct child.
     */
    @NonNull
    public final HorizontalScrollView llSelection;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvLayer;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; bind is the only caller and passes views it has already null-checked, so all eleven
     * public fields are non-null.
     */
    private ActivityParallaxLayerSelectBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView AddLayer, @NonNull RelativeLayout appBar, @NonNull ImageButton ibBack, @NonNull ImageButton ibPreview, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4, @NonNull HorizontalScrollView llSelection, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLayer) {
        this.rootView = rootView;
        this.AddLayer = AddLayer;
        this.appBar = appBar;
        this.ibBack = ibBack;
        this.ibPreview = ibPreview;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.llSelection = llSelection;
        this.progressBar = progressBar;
        this.rvLayer = rvLayer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityParallaxLayerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached tree that the caller
        // places itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParallaxLayerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded. parent is passed only so the inflater can create
        // matching layout params, and bind must receive this layout's root, which inflating with
        // attach set would not return.
        View root = inflater.inflate(R.layout.activity_parallax_layer_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParallaxLayerSelectBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it holds the first missing id; if ivImage3
        // is absent, the chain exits with id equal to R.id.ivImage3 and the message names it.
        int id = R.id.AddLayer;
        RoundedImageView AddLayer = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.AddLayer);
        if (AddLayer != null) {
            id = R.id.appBar;
            RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar != null) {
                id = R.id.ibBack;
                ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibBack);
                if (ibBack != null) {
                    id = R.id.ibPreview;
                    ImageButton ibPreview = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibPreview);
                    if (ibPreview != null) {
                        id = R.id.ivImage1;
                        ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage1);
                        if (ivImage1 != null) {
                            id = R.id.ivImage2;
                            ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage2);
                            if (ivImage2 != null) {
                                id = R.id.ivImage3;
                                ImageView ivImage3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage3);
                                if (ivImage3 != null) {
                                    id = R.id.ivImage4;
                                    ImageView ivImage4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage4);
                                    if (ivImage4 != null) {
                                        id = R.id.llSelection;
                                        HorizontalScrollView llSelection = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.llSelection);
                                        if (llSelection != null) {
                                            // This layout uses the id progressBar, while the layer
                                            // lists use progress_bar, so the lookup has to match
                                            // this layout's spelling.
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.rvLayer;
                                                RecyclerView rvLayer = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvLayer);
                                                if (rvLayer != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's top element must be one or this throws
                                                    // ClassCastException.
                                                    return new ActivityParallaxLayerSelectBinding((RelativeLayout) rootView, AddLayer, appBar, ibBack, ibPreview, ivImage1, ivImage2, ivImage3, ivImage4, llSelection, progressBar, rvLayer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and the resource name of id identifies which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
