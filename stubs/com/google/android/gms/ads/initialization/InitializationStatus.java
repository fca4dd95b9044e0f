// Stand-in for Google Mobile Ads: the result passed to OnInitializationCompleteListener; no
// adapters exist here, so the map is empty; see stubs/README.md.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, Object> getAdapterStatusMap();
}
