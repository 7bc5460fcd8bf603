// Stand-in for the mobile ads SDK, which no reachable registry serves: there is no ad network here, so no ad ever loads.
// A banner's place in a layout; a load fills nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here; the SDK's class extends ViewGroup.
 */
public final class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
