/*
 * Wraps one Audience Network rewarded video built in init, whose listener sends click, impression,
 * completion and close to the JS AdCtr object and Umeng on the GL thread. A loading flag, set in
 * loadAd and cleared by the error and loaded callbacks, stops overlapping requests made through
 * loadAd. showAd reports viedioFail and reloads when the ad is missing, not loaded or invalidated;
 * otherwise it shows the ad. After a close the ad is reloaded after a one-second delay.
 */
package org.cocos2dx.javascript;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

class FacebookRewardVideo {
    static RewardedVideoAd rewardedVideoAd;
    /**
     * True from loadAd until onAdLoaded or onError. It is a boxed Boolean that starts false.
     */
    static Boolean loading = false;
    static void init() {
        rewardedVideoAd = new RewardedVideoAd(SdkHelper.activity,
                AdIds.facebookRewardedId);

        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loading = false;
                Flog.d("观看FaceBook视频","加载失败");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                Flog.d("观看FaceBook视频","加载成功");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Flog.d("观看FaceBook视频","视频点击");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoClick,"FaceBook");
                        SdkHelper.activity.sendJS("AdCtr.VedioClick()");
                    }
                });
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Flog.d("观看FaceBook视频","视频显示");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.vedioShow()");
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoShow,"FaceBook");
                    }
                });
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Completion is what grants the reward: it sends videoSuc and a videoSuccess
                // event.
                Flog.d("观看FaceBook视频","视频结束");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoSuccess,"FaceBook");
                        SdkHelper.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
            }

            @Override
            public void onRewardedVideoClosed() {
                Flog.d("观看FaceBook视频","视频关闭");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // new Handler() binds to the looper of the thread running this callback, and the
                // reload runs 1000 ms later on that thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the SDK directly rather than loadAd, so the loading flag is not
                        // set and no videoLoad event is logged for this reload.
                        rewardedVideoAd.loadAd();
                    }
                },1000);
            }
        };
        rewardedVideoAd.setAdListener(listener);
        loadAd();
    }
    static void loadAd(){
        // While a request is in flight, further calls return here; for example, showAd's reload
        // right after init does nothing until the first load reports back.
        if(loading)
            return;
        loading = true;
        rewardedVideoAd.loadAd();
        SdkHelper.activity.UmengOnEvent(UmengEvents.videoLoad, "FaceBook");
    }
    static void showAd(){
        // rewardedVideoAd is null only until init assigns it, and this path starts no load.
        if (rewardedVideoAd == null) {
            Flog.d("观看FaceBook视频","显示失败");
            SdkHelper.activity.sendJS("AdCtr.viedioFail()");
            return;
        }
        // A not-loaded or invalidated ad is reported as failed, and a new load starts.
        if (!rewardedVideoAd.isAdLoaded()) {
            Flog.d("观看FaceBook视频","重新加载");
            SdkHelper.activity.sendJS("AdCtr.viedioFail()");
            loadAd();
            return;
        } else if (rewardedVideoAd.isAdInvalidated()) {
            Flog.d("观看FaceBook视频","显示失败");
            SdkHelper.activity.sendJS("AdCtr.viedioFail()");
            loadAd();
            return ;
        } else{
            // Reached only when the ad is loaded and not invalidated; completion and close then
            // arrive through the listener.
            rewardedVideoAd.show();
        }

    }
}
