/*
 * Holds process-wide static state: one shared, mutable list of Wallpaper records and four public
 * string slots, with no synchronization or reset in this class.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;

import java.util.ArrayList;

public class DataStorage {

    public static ArrayList<Wallpaper> dataList = new ArrayList<>();

    public static String bts;

    public static String effectLayer;

    public static String overLay;

    public static String background;
}
