/*
 * Binds the activity_mainfragment layout: the ads area, app bar, tabs, toolbar and pager. bind
 * finds each required child by id and returns a binding only when all of them exist; otherwise it
 * throws naming the first missing id. inflate builds the tree and delegates to bind, and
 * ActivityNavigationBinding also calls bind on its included view.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainfragmentBinding {
    public final LinearLayout adsLayout;
    public final AppBarLayout appBar;
    /**
     * Holds the root RelativeLayout, the same object as rootView.
     */
    public final RelativeLayout rl;
    private final RelativeLayout rootView;
    public final TabLayout tabLayout;
    public final Toolbar toolbarPrivacy;
    public final ViewPager viewPager;

    private ActivityMainfragmentBinding(RelativeLayout rootView, LinearLayout linearLayout, AppBarLayout appBarLayout, RelativeLayout rl, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.adsLayout = linearLayout;
        this.appBar = appBarLayout;
        this.rl = rl;
        this.tabLayout = tabLayout;
        this.toolbarPrivacy = toolbar;
        this.viewPager = viewPager;
    }

    public static ActivityMainfragmentBinding bind(View view) {
        // i always carries the id of the lookup in progress, so the exception at the end names the
        // view that was null.
        int i = R.id.ads_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ads_layout);
        if (linearLayout != null) {
            i = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
            if (appBarLayout != null) {
                // The root is cast only after ads_layout and appBar are found, so their absence is
                // reported first.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.toolbar_privacy;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_privacy);
                    if (toolbar != null) {
                        i = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            // The root is passed twice, filling both rootView and rl.
                            return new ActivityMainfragmentBinding(relativeLayout, linearLayout, appBarLayout, relativeLayout, tabLayout, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // Also thrown when this binds an included view inside another layout, in which case it
        // propagates out of that layout's bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMainfragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainfragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added below, which
        // requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.activity_mainfragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the root typed as RelativeLayout; getRoot returns the same object as a View.
     */
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
