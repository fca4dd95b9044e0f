/*
 * Binds the activity_navigation layout, a DrawerLayout root that holds an included main-fragment
 * layout and a NavigationView. bind passes the included view to ActivityMainfragmentBinding.bind,
 * so that layout's children are checked too, and throws naming the first missing id. inflate
 * builds the tree and delegates to bind.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNavigationBinding {
    public final DrawerLayout drawerLayout;
    /**
     * Nested binding for the view with id included; its fields give access to that layout's
     * children.
     */
    public final ActivityMainfragmentBinding included;
    public final NavigationView navView;
    private final DrawerLayout rootView;

    private ActivityNavigationBinding(DrawerLayout rootView, DrawerLayout drawerLayout, ActivityMainfragmentBinding activityMainfragmentBinding, NavigationView navigationView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.included = activityMainfragmentBinding;
        this.navView = navigationView;
    }

    public static ActivityNavigationBinding bind(View view) {
        // The cast happens first, so a root of another type fails with ClassCastException before
        // any lookup.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int i = R.id.included;
        View includedView = ViewBindings.findChildViewById(view, R.id.included);
        if (includedView != null) {
            // Throws from the nested bind if any child of the included layout is missing, before
            // nav_view is checked.
            ActivityMainfragmentBinding includedBinding = ActivityMainfragmentBinding.bind(includedView);
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
            if (navigationView != null) {
                return new ActivityNavigationBinding(drawerLayout, drawerLayout, includedBinding, navigationView);
            } else {
                // i is switched only on this path, so a missing included view is reported under
                // its own id.
                i = R.id.nav_view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityNavigationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNavigationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_navigation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public DrawerLayout getRootView() {
        return this.rootView;
    }
}
