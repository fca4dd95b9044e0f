/*
 * Binds the activity_navigation_drawer layout, whose DrawerLayout root must contain a
 * NavigationView with id navigation_view. inflate builds the tree, and bind either returns the
 * binding or throws naming that id.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNavigationDrawerBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    private final DrawerLayout rootView;

    private ActivityNavigationDrawerBinding(DrawerLayout rootView, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    public static ActivityNavigationDrawerBinding bind(View view) {
        // The cast comes before the lookup, so a root that is not a DrawerLayout throws
        // ClassCastException; the same object fills both rootView and drawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navigation_view);
        if (navigationView != null) {
            return new ActivityNavigationDrawerBinding(drawerLayout, drawerLayout, navigationView);
        }
        // Only one view is required, so the id in the message is fixed rather than tracked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.navigation_view)));
    }

    public static ActivityNavigationDrawerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNavigationDrawerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater does not attach the view; addView below attaches it when asked and needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_navigation_drawer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        // Returns the same DrawerLayout as getRootView and drawerLayout, typed as View.
        return getRootView();
    }

    public DrawerLayout getRootView() {
        return this.rootView;
    }
}
