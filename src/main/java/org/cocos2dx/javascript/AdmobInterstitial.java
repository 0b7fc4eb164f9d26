/*
 * Wraps one Google Mobile Ads interstitial for the adxInterstitialId unit. It is loaded at init
 * and again after each close, and it reports its lifecycle to the JS AdCtr object through sendJS
 * and to Umeng through UmengOnEvent. Listener callbacks move to the GL thread before calling JS.
 * showOrReload moves to the UI thread to show or load.
 */
package org.cocos2dx.javascript;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * interstitialAd must already be built by init before loadAd runs. Its listener sets loaded once
 * an ad has loaded, so showOrReload shows an ad only after that.
 */
class AdmobInterstitial {
    static InterstitialAd interstitialAd;
    static boolean loaded;
    /**
     * The listener is attached before the first loadAd so that the first onAdLoaded reaches it.
     */
    static void init(){
        interstitialAd = new InterstitialAd(SdkHelper.activity);
        interstitialAd.setAdUnitId(AdIds.adxInterstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                Flog.d("观看Adx插屏","加载成功");
            }

            @Override
            public void onAdOpened() {
                Flog.d("观看Adx插屏","插屏显示");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialShow,"AdmobX");
                        SdkHelper.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void onAdClosed() {
                Flog.d("观看Adx插屏","插屏关闭");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // Loading the next ad on close keeps one ad ready for the next showOrReload.
                loadAd();
            }
        });
        loadAd();
    }
    static void loadAd(){
        // There is no in-flight guard, so each call sends a request and logs an adLoad event.
        interstitialAd .loadAd(new AdRequest.Builder().build());
        SdkHelper.activity.UmengOnEvent(UmengEvents.adLoad, "AdmobX");
    }
    static void showOrReload(){
        if(loaded){
            // Because loaded is cleared before showing, a second call made before the next load
            // finishes takes the else branch.
            loaded = false;
            SdkHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show();
                }
            });
        }else{
            Flog.d("观看Adx插屏","重新加载");
            SdkHelper.activity.sendJS("AdCtr.intersFail()");
            SdkHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    }


}
