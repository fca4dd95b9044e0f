package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models;

/**
 * A parallax layer or background from the database.
 */
public class Wallpaper {

    public String link;
    public String name;

    /**
     * Used by the database to fill the fields.
     */
    public Wallpaper() {

    }

    public Wallpaper(String link, String name) {
        this.link = link;
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
