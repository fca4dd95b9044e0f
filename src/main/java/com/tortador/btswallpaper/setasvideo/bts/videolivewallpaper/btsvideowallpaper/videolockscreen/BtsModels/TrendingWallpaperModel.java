package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels;

import java.io.Serializable;

/**
 * One wallpaper or category from the database. type is "recent" or "premium" (video); the
 * subcategory count is filled in for categories. Travels in intents inside a Serializable list.
 */
public class TrendingWallpaperModel implements Serializable {

    public String link;
    public String name;
    public String type;
    private int subcategoryCount;

    /**
     * Used by the database to fill the fields.
     */
    public TrendingWallpaperModel() {

    }

    public TrendingWallpaperModel(String link, String name, String type) {
        this.link = link;
        this.name = name;
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSubcategoryCount() {
        return subcategoryCount;
    }

    public void setSubcategoryCount(int subcategoryCount) {
        this.subcategoryCount = subcategoryCount;
    }
}
