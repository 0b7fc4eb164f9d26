/*
 * Keeps one AppLovin interstitial in the static ad field and shows it through a new dialog on each
 * showAd. loadAd asks the shared AppLovin SDK instance for the next interstitial and stores it on
 * success. showAd fails straight to JS when nothing is stored; otherwise it wires display, click
 * and playback listeners and renders the stored ad. Display, click and hide events reach the JS
 * AdCtr object and Umeng on the GL thread.
 */
package org.cocos2dx.javascript;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

class AppLovinInterstitial {
    /**
     * Holds the last interstitial received from the ad service. It is null before the first load
     * succeeds and after each hide.
     */
    static AppLovinAd ad;
    static void init() {
        loadAd();
    }
    static void loadAd(){
        // No request guard is kept, so repeated showAd calls with no stored ad each issue a
        // request.
        AppLovinSdk.getInstance(SdkHelper.activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                // Each successful load replaces ad. A closed ad is cleared and loaded anew.
                ad = appLovinAd;
                Flog.d("观看AppLovin插屏","加载成功");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // A failed load leaves ad unchanged and starts no retry; the next showAd that
                // finds no ad triggers one.
                Flog.d("观看AppLovin插屏","加载失败");
            }
        });
    }
    static void showAd(){
        // ad is null until a load succeeds, and a new load is started. The failure goes to JS
        // directly, not through the GL thread.
        if(ad == null){
            loadAd();
            SdkHelper.activity.sendJS("AdCtr.intersFail()");
            return;
        }
        // A new dialog and listener set are built for each show, so listeners from an earlier show
        // are not reused.
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( SdkHelper.activity ), SdkHelper.activity );
        dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                Flog.d("观看AppLovin插屏","插屏显示");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialShow,"AppLovin");
                        SdkHelper.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                Flog.d("观看AppLovin插屏","插屏关闭");
                ad = null;
                loadAd();
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
            }
        });
        dialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                Flog.d("观看AppLovin插屏","插屏点击");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialClick,"AppLovin");
                        SdkHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }
        });
        // Playback events are only logged and send nothing to JS.
        dialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                Flog.d("观看AppLovin插屏","开始播放");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
                Flog.d("观看AppLovin插屏","播放结束");
            }
        });
        // ad is cleared only in adHidden, so a second showAd before the hide would render the same
        // ad again.
        dialog.showAndRender(ad);
    }
}
