/*
 * Shows AppLovin rewarded videos through one incentivized interstitial held in a static field.
 * loadAd builds a new instance and preloads it. showAd checks readiness on that instance; when it
 * is ready, showAd passes playback and display listeners that report show, full completion and
 * close to the JS AdCtr object and Umeng on the GL thread. After a close the same instance is
 * preloaded again.
 */
package org.cocos2dx.javascript;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinRewardVideo {
    static AppLovinIncentivizedInterstitial rewardedInterstitial;
    static void init() {
        loadAd();
    }
    static void loadAd(){
        // Each loadAd replaces the instance, so a load started on an earlier instance is no longer
        // the one showAd checks.
        rewardedInterstitial = AppLovinIncentivizedInterstitial.create( SdkHelper.activity );
        rewardedInterstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                Flog.d("观看AppLovin视频","加载成功");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Flog.d("观看AppLovin视频","加载失败");
            }
        });
    }
    static void showAd(){
        // Readiness comes from the SDK object itself; no loaded flag is kept here.
        if(rewardedInterstitial.isAdReadyToDisplay()){
            // No reward listener is passed, so videoSuc is sent when playback ends with the video
            // fully watched.
            rewardedInterstitial.show(SdkHelper.activity, null, new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                    Flog.d("观看AppLovin视频","视频开始");
                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, final double percentViewed, final boolean fullyWatched) {
                    Flog.d("观看AppLovin视频","视频结束");
                    // A partial view, such as percentViewed 60 with fullyWatched false, returns
                    // here and grants no reward.
                    if (!fullyWatched) return;
                    SdkHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            SdkHelper.activity.UmengOnEvent(UmengEvents.videoSuccess,"AppLovin");
                            SdkHelper.activity.sendJS("AdCtr.videoSuc()");
                        }
                    });
                }
            }, new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    Flog.d("观看AppLovin视频","视频展示");
                    SdkHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            SdkHelper.activity.UmengOnEvent(UmengEvents.videoShow,"AppLovin");
                            SdkHelper.activity.sendJS("AdCtr.vedioShow()");
                        }
                    });
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    // Preloads the same instance with no listener, so this load logs neither
                    // success nor failure.
                    rewardedInterstitial.preload(null);
                    Flog.d("观看AppLovin视频","视频关闭");
                    SdkHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            SdkHelper.activity.sendJS("AdCtr.VedioClose()");
                        }
                    });
                }
            });
        }
        else{
            // A new instance is created before JS is told viedioFail, and that JS call runs on the
            // calling thread.
            loadAd();
            Flog.d("观看AppLovin视频","重新加载");
            SdkHelper.activity.sendJS("AdCtr.viedioFail()");
        }
    }
}
