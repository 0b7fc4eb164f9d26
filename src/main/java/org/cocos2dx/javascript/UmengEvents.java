/*
 * Holds the names the ad helpers send to Umeng as events; each value equals its field name, so a
 * rename must keep both in step.
 */
package org.cocos2dx.javascript;

/**
 * Umeng event names, each sent with the ad network's name as its label.
 */
class UmengEvents {
    static String bannerLoaded = "bannerLoaded";
    static String bannerClick = "bannerClick";
    static String bannerRequest = "bannerRequest";

    static String interstitialShow = "interstitialShow";
    static String interstitialClick = "interstitialClick";
    static String interstitialRequest = "interstitialRequest";

    static String videoShow = "videoShow";
    static String videoReward = "videoReward";
    static String videoClick = "videoClick";
    static String videoPlay = "videoPlay";
    static String videoSuccess = "videoSuccess";

    /**
     * In FacebookTest a reloaded video logs videoLoad and a reloaded interstitial logs adLoad,
     * both labelled FaceBook.
     */
    static String adLoad = "adLoad";
    static String videoLoad = "videoLoad";
}
