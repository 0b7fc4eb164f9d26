/*
 * Loads and shows Google Mobile Ads rewarded videos for the admobRewardedId unit. Show, reward,
 * close and failure events go to the JS AdCtr object, and Umeng events are tagged "Admob". loadAd,
 * its callback and showOrReload share the loaded and loading flags: loadAd sets loading, the load
 * callback sets loaded and clears loading, and showOrReload consumes loaded. Each close or failed
 * show starts the next load, so one ad is kept ready.
 */
package org.cocos2dx.javascript;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdmobRewardVideo {
    static RewardedAd rewardedAd;
    static RewardedAdLoadCallback loadCallback;
    static RewardedAdCallback rewardCallback;
    static Boolean loaded = false;
    static Boolean loading = false;
    static void init() {
        loadAd();
    }
    static void loadAd(){
        // Drops the call while a request is in flight. For example, if showOrReload runs before
        // the first load returns, it sends viedioFail and posts loadAd, which returns here because
        // loading is still true.
        if(loading){
            return;
        }
        loading = true;
        // Each load builds a new RewardedAd, which replaces the one that was shown.
        rewardedAd = new RewardedAd(SdkHelper.activity,
                AdIds.admobRewardedId);
        loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                loaded = true;
                loading = false;
                Flog.d("观看Admob视频","加载成功");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Clearing loading on failure lets the next showOrReload start another attempt,
                // while loaded stays false.
                loading = false;
                Flog.d("观看Admob视频","加载失败");
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }


    /**
     * Expects rewardedAd to hold a loaded ad; showOrReload calls this only after it has seen
     * loaded true.
     */
    static void showAd() {
        rewardCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                Flog.d("观看Admob视频","视频开始");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoShow,"Admob");
                        SdkHelper.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onRewardedAdClosed() {
                Flog.d("观看Admob视频","视频关闭");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                loadAd();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoSuccess,"Admob");
                        SdkHelper.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
                Flog.d("观看Admob视频","视频结束");
            }

            // Here both the JS call and the reload run on the UI thread rather than the GL thread.
            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                SdkHelper.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.viedioFail()");
                        loadAd();
                    }
                });
                Flog.d("观看Admob视频","显示失败");
            }
        };
        rewardedAd.show(SdkHelper.activity,rewardCallback);
    }

    static void showOrReload(){
        if(loaded){
            // loaded is consumed before showing, so each completed load allows one show.
            loaded = false;
            SdkHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            });
        }else{
            Flog.d("观看Admob视频","重新加载");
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
