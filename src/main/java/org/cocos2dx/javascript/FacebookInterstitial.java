/*
 * Wraps one Audience Network interstitial built in init, with a listener that sends click,
 * impression and dismissal to the JS AdCtr object and Umeng on the GL thread. The ad is loaded at
 * init. After that, showAd is the only path here that starts a load, when it finds the ad not
 * loaded or invalidated. intersShow is driven by the impression callback, not by
 * onInterstitialDisplayed, which only logs.
 */
package org.cocos2dx.javascript;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitial {
    static InterstitialAd interstitialAd;
    static void init() {
        // init must run before showAd or loadAd; until then interstitialAd is null and loadAd
        // would throw a NullPointerException.
        interstitialAd = new InterstitialAd(SdkHelper.activity,
                AdIds.facebookInterstitialId);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Flog.d("观看FaceBook插屏","加载失败");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Flog.d("观看FaceBook插屏","加载成功");
            }

            @Override
            public void onAdClicked(Ad ad) {
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialClick,"FaceBook");
                        SdkHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
                Flog.d("观看FaceBook插屏","插屏点击");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Flog.d("观看FaceBook插屏","插屏显示");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.intersShow()");
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialShow,"FaceBook");
                    }
                });

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // 广告展示

                Flog.d("观看Inter", "onInterstitialDisplayed()");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal starts no new load; the next load comes from showAd's checks.
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });

                Flog.d("观看Inter", "onInterstitialDismissed()");
            }

        };
        // The listener is set before the first load so that load's callbacks reach it.
        interstitialAd.setAdListener(adListener);
        loadAd();
    }
    /**
     * There is no in-flight guard here, so each call requests an ad and logs an adLoad event.
     */
    static void loadAd(){
        interstitialAd.loadAd();
        SdkHelper.activity.UmengOnEvent(UmengEvents.adLoad, "FaceBook");
    }
    static void showAd(){
        // All three failure paths tell JS intersFail. The not-loaded and invalidated paths start a
        // new load.
        if (interstitialAd == null) {
            // This branch is taken only before init has assigned interstitialAd, and no load is
            // started.
            SdkHelper.activity.sendJS("AdCtr.intersFail()");
            Flog.d("观看FaceBook插屏","显示失败");
            return;
        }else if (!interstitialAd.isAdLoaded()) {
            SdkHelper.activity.sendJS("AdCtr.intersFail()");
            Flog.d("观看FaceBook插屏","重新加载");
            loadAd();
            return;
        }else if (interstitialAd.isAdInvalidated()) {
            SdkHelper.activity.sendJS("AdCtr.intersFail()");
            Flog.d("观看FaceBook插屏","显示失败");
            loadAd();
            return;
        } else {

            // Reached only when the ad is loaded and still valid.
            interstitialAd.show();

        }
    }
}
