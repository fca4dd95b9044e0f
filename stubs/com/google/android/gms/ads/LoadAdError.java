// Stand-in for Google Mobile Ads: why an ad did not load; here always "no fill"; see
// stubs/README.md.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The code a load reports when there is no ad to serve. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every full-screen load reports in this stand-in. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.");
    }
}
