// Stand-in for Google Mobile Ads: a banner size in dp; see stubs/README.md.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize INVALID = new AdSize(0, 0);

    public AdSize(int width, int height) {
    }

    /**
     * An inline adaptive banner of the given width. Its height would come from the loaded ad (at
     * most maxHeight); as no ad loads here, it is 0.
     */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, 0);
    }
}
