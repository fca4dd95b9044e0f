/*
 * Plain data holder for one saved wallpaper entry: a link, a display name, a selection flag and a
 * flag marking video content, all public and mutable.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels;

public class SavedWallpaperModel {

    public String link;
    public String name;
    public boolean selected, isVideo;

    public SavedWallpaperModel() {

    }

    public SavedWallpaperModel(String link, String name, boolean selected, boolean isVideo) {
        this.link = link;
        this.name = name;
        this.selected = selected;
        this.isVideo = isVideo;

    }
}
