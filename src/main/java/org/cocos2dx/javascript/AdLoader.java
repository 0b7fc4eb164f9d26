/*
 * Calls the five helpers' init methods in turn, so an exception thrown by one leaves the later
 * ones unstarted.
 */
package org.cocos2dx.javascript;

/**
 * Starts the ad helpers that SdkHelper.initAds does not: Adx video, AppLovin and Facebook.
 */
class AdLoader {
    static void init() {
        AdxRewardVideo.init();
        AppLovinRewardVideo.init();
        AppLovinInterstitial.init();
        FacebookRewardVideo.init();
        FacebookInterstitial.init();
    }
}
