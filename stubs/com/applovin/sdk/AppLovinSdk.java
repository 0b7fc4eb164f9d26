// Stand-in for the AppLovin SDK, whose ad service loads ads without a network of its own.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private final AppLovinAdService adService;

    private AppLovinSdk(Context context) {
        adService = new AppLovinAdService(context);
    }

    public static AppLovinSdk getInstance(Context context) {
        // Builds a new SDK on each call; AppLovin returns one shared instance.
        return new AppLovinSdk(context);
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
