/*
 * Runs the same rewarded-video flow as the Admob wrapper, but for the adxRewardedId unit, with
 * Umeng events tagged "AdmobX". loadAd, its load callback and showOrReload share the loaded and
 * loading flags: a request sets loading, success sets loaded, either result clears loading, and a
 * show consumes loaded. Close and failed-show callbacks start the next load, so one ad is kept
 * ready for the next showOrReload.
 */
package org.cocos2dx.javascript;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdxRewardVideo {
    static RewardedAd rewardedAd;
    static RewardedAdLoadCallback loadCallback;
    static RewardedAdCallback rewardCallback;
    static Boolean loaded = false;
    /**
     * Both flags are boxed Booleans initialised to false, so the if tests never unbox null.
     */
    static Boolean loading = false;
    static void init() {
        loadAd();
    }
    static void loadAd(){
        // Only one request is in flight at a time. Calls made while loading is true do nothing,
        // including the reload that showOrReload's else branch posts.
        if(loading){
            return;
        }
        loading = true;
        // A new RewardedAd is built for each load and replaces the previous one in the shared
        // field.
        rewardedAd = new RewardedAd(SdkHelper.activity,
                AdIds.adxRewardedId);
        loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                loaded = true;
                loading = false;
                Flog.d("观看Adx视频","加载成功");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                loading = false;
                Flog.d("观看Adx视频","加载失败");
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }


    static void showAd() {
        // A fresh callback is built for each show. JS receives vedioShow on open, videoSuc when
        // the reward is earned and VedioClose on close, each posted to the GL thread.
        rewardCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                Flog.d("观看Adx视频","视频开始");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoShow,"AdmobX");
                        SdkHelper.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onRewardedAdClosed() {
                Flog.d("观看Adx视频","视频关闭");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // This reload is not skipped, because loading was cleared when the shown ad
                // finished loading.
                loadAd();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoSuccess,"AdmobX");
                        SdkHelper.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
                Flog.d("观看Adx视频","视频结束");
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                SdkHelper.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.viedioFail()");
                        loadAd();
                    }
                });
                Flog.d("观看Adx视频","显示失败");
            }
        };
        rewardedAd.show(SdkHelper.activity,rewardCallback);
    }

    static void showOrReload(){
        if(loaded){
            // Resetting loaded here stops a repeated call from showing the same ad twice.
            loaded = false;
            SdkHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            });
        }else{
            Flog.d("观看Adx视频","重新加载");
            SdkHelper.activity.sendJS("AdCtr.viedioFail()");
            SdkHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    }
}
