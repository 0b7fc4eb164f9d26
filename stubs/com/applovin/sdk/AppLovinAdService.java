// Stand-in for AppLovin's ad service: loadNextAd answers a new ad on the main looper, or fails
// while the device has no network.
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    private final Context context;

    AppLovinAdService(Context context) {
        this.context = context;
    }

    /**
     * Ignores size, unlike AppLovin, which loads an ad of the size asked for.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (network != null && network.isConnected()) {
                listener.adReceived(new AppLovinAd() {
                });
            } else {
                listener.failedToReceiveAd(-103);
            }
        });
    }
}
