// Stand-in for Google Mobile Ads: a rewarded ad, only a type here (nothing loads one);
// see stubs/README.md.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
