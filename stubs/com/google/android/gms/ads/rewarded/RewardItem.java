// Stand-in for Google Mobile Ads' reward: the project reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the Google interface, it declares no getType or getAmount.
 */
public interface RewardItem {
}
