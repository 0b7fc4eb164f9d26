package org.cocos2dx.javascript;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * interstitialAd must already be built before loadAd runs. This class never sets loaded to true,
 * so showOrReload shows an ad only after code elsewhere has set it.
 */
class AdmobInterstitial {
    static InterstitialAd interstitialAd;
    static boolean loaded;
    static void loadAd(){
        interstitialAd .loadAd(new AdRequest.Builder().build());
        // Logs a load event for every request, including retries.
        SdkHelper.activity.UmengOnEvent(UmengEvents.adLoad, "AdmobX");
    }
    static void showOrReload(){
        if(loaded){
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
