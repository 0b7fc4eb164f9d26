// Stand-in for AppLovin's reward listener: the project passes none.
package com.applovin.sdk;

/**
 * Declares none of the callbacks of AppLovin's reward listener.
 */
public interface AppLovinAdRewardListener {
}
