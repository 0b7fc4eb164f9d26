/*
 * Holds the ad network identifiers as non-final static strings that the ad wrapper classes read
 * when they build their ads, plus an adsEnabled switch that starts false.
 */
package org.cocos2dx.javascript;

class AdIds {
    static boolean adsEnabled;

    static String ironSourceAppKey = "YOUR_SDK_KEY";

    static String admobAppId = "YOUR_ADMOB_APP_ID";
    static String admobRewardedId = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    static String adxRewardedId = "YOUR_ADX_REWARDED_AD_UNIT_ID";
    static String adxInterstitialId = "YOUR_ADX_INTERSTITIAL_AD_UNIT_ID";

    static String facebookRewardedId = "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID";
    static String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    static String appKey = "YOUR_APP_KEY";

}
