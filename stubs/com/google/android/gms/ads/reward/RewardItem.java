// Stand-in for the mobile ads SDK, which no reachable registry serves: there is no ad network here, so no ad ever loads.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
