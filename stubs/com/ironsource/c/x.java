// Stand-in for the IronSource SDK, under its obfuscated name, with no network and no UI. It answers
// on the main looper, and only for the ad units named in init (the a with an activity, an app key
// and units): loads fail for an empty app key or while the device has no network. Init loads the
// rewarded video and the offer wall, b() loads an interstitial, a(banner) a banner. a(), c() and
// d() tell whether a video, an interstitial or the offer wall is ready; b(name), c(name) and
// d(name) show one, which uses it up. The video and the offer wall load again once closed; an
// interstitial waits for b().
package com.ironsource.c;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.c.d.b;
import com.ironsource.c.e.l;
import com.ironsource.c.f.k;
import com.ironsource.c.f.p;
import com.ironsource.c.f.t;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class x {
    public enum a_2 { OFFERWALL, REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static List<a_2> units = Collections.emptyList();
    private static Activity activity;
    private static String appKey;
    private static t videoListener;
    private static k interstitialListener;
    private static p offerWallListener;
    private static boolean video, interstitial, offerWall;

    public static void a(boolean debug) {
    }

    public static void a(String userId) {
    }

    public static void a(Activity activity, String appKey, a_2... adUnits) {
        x.activity = activity;
        x.appKey = appKey;
        units = Arrays.asList(adUnits);
        loadVideo();
        loadOfferWall();
    }

    public static void a(t listener) {
        videoListener = listener;
    }

    public static void a(k listener) {
        interstitialListener = listener;
    }

    public static void a(p listener) {
        offerWallListener = listener;
    }

    public static y a(Activity activity, r size) {
        return new y(activity);
    }

    public static void a(y banner) {
        if (units.contains(a_2.BANNER)) {
            main.post(() -> {
                if (!canLoad()) {
                    banner.listener.a(new b());
                } else {
                    banner.listener.a();
                }
            });
        }
    }

    private static boolean canLoad() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return !TextUtils.isEmpty(appKey) && network != null && network.isConnected();
    }

    private static void loadVideo() {
        if (units.contains(a_2.REWARDED_VIDEO)) {
            main.post(() -> {
                video = canLoad();
                videoListener.b(video);
            });
        }
    }

    public static boolean a() {
        return video;
    }

    public static void b(String placementName) {
        if (!video) {
            main.post(() -> videoListener.e(new b()));
            return;
        }
        video = false;
        main.post(() -> {
            videoListener.h();
            videoListener.j();
            videoListener.k();
            videoListener.a(new l());
            videoListener.i();
            loadVideo();
        });
    }

    public static void b() {
        if (units.contains(a_2.INTERSTITIAL)) {
            main.post(() -> {
                interstitial = canLoad();
                if (interstitial) {
                    interstitialListener.a();
                } else {
                    interstitialListener.c(new b());
                }
            });
        }
    }

    public static boolean c() {
        return interstitial;
    }

    public static void c(String placementName) {
        if (!interstitial) {
            main.post(() -> interstitialListener.d(new b()));
            return;
        }
        interstitial = false;
        main.post(() -> {
            interstitialListener.d();
            interstitialListener.f();
            interstitialListener.e();
        });
    }

    private static void loadOfferWall() {
        if (units.contains(a_2.OFFERWALL)) {
            main.post(() -> {
                offerWall = canLoad();
                offerWallListener.a(offerWall);
            });
        }
    }

    public static boolean d() {
        return offerWall;
    }

    public static void d(String placementName) {
        if (!offerWall) {
            main.post(() -> offerWallListener.a(new b()));
            return;
        }
        offerWall = false;
        main.post(() -> {
            offerWallListener.b();
            offerWallListener.c();
            loadOfferWall();
        });
    }
}
