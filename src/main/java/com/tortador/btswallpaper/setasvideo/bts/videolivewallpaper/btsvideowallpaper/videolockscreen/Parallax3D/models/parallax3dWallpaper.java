package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models;

/**
 * A ready-made 3D wallpaper as a child of the "Parallax3D" node holds it: its thumbnail link and
 * its name. Its layers, back to front, are the children of the node with that name.
 */
public class parallax3dWallpaper {

    public String link;
    public String name;
}
