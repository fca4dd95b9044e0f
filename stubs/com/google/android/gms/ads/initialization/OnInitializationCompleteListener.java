// Stand-in for Google Mobile Ads: called by MobileAds.initialize; see stubs/README.md.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
