package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models;

import java.util.ArrayList;

/**
 * A 3D wallpaper as the list and the preview show it: its thumbnail, its id and its layers, back
 * to front. Kept in SharedPreferences through Gson.
 */
public class parallax3DThumb {

    public String link;
    public String idWall;
    private boolean progressBarVisible;
    private ArrayList<Wallpaper> wallpaperList;

    public parallax3DThumb(String link, String idWall, boolean progressBarVisible, ArrayList<Wallpaper> wallpaperList) {
        this.link = link;
        this.idWall = idWall;
        this.progressBarVisible = progressBarVisible;
        this.wallpaperList = wallpaperList;
    }

    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
    }

    public ArrayList<Wallpaper> getWallpaperList() {
        return wallpaperList;
    }
}
