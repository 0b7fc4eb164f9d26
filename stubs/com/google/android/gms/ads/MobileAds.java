// Stand-in for Google Mobile Ads: there is no ad network here, so initialize has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
