package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models;

import java.util.ArrayList;

/**
 * A ready-made 3D wallpaper as a child of the "Parallax3D" node holds it: its thumbnail link and
 * its name. Its layers, back to front, are the children of the node with that name.
 */
public class parallax3dWallpaper {

    public String link;
    public String name;

    /**
     * Used by the database to fill the fields.
     */
    public parallax3dWallpaper() {

    }

    /**
     * The thumb the list shows, with the name as its id and the given list as its layers.
     */
    public parallax3DThumb toThumb(ArrayList<Wallpaper> layers) {
        return new parallax3DThumb(link, name, false, layers);
    }
}
