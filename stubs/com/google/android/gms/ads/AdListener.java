// Stand-in for the mobile ads SDK, which no reachable registry serves: there is no ad network here, so no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
