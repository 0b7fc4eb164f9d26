/*
 * Builds a single banner view, attaches it to the bottom of the screen, reports its events and
 * shows or hides it. loadBanner stores the object returned by x.a in the static bannerAd and adds
 * it to the activity's content view on the UI thread. It then registers a callback object and
 * calls openBannerAd, while closeBanner only hides the view. View work is posted to the UI thread
 * and analytics events to the GL thread. openBannerAd and closeBanner both read bannerAd, so
 * loadBanner must run before either of them.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.c.r;
import com.ironsource.c.x;
import com.ironsource.c.y;

class BannerAds {
    /**
     * Null until loadBanner runs; each later loadBanner call replaces it with a new instance and
     * adds that one to the content view as well.
     */
    static y bannerAd;

    static void loadBanner() {

        bannerAd = x.a(SdkHelper.activity, r.a);
        // addContentView has to run on the UI thread; MATCH_PARENT width with BOTTOM gravity lays
        // the banner across the foot of the screen.
        SdkHelper.activity.runOnUiThread(new Runnable() {
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                SdkHelper.activity.addContentView(bannerAd, params);
            }
        });
        // Only a() and b() forward events to analytics, through the GL thread; the other callbacks
        // only log, and d() does nothing.
        bannerAd.a(new com.ironsource.c.f.a_2() {
            @Override
            public void d() {

            }

            @Override
            public void a() {
                Flog.d("IronBnaner  ", "onBannerAdLoaded");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.bannerLoaded, "IronSource");
                    }
                });
            }

            @Override
            public void a(com.ironsource.c.d.b ironSourceError) {
                Flog.d("IronBnaner  ", "onBannerAdLoadFailed");
            }

            @Override
            public void b() {
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.bannerClick, "IronSource");
                    }
                });
                Flog.d("IronBnaner  ", "onBannerAdClicked");
            }

            @Override
            public void c() {
                Flog.d("IronBnaner  ", "onBannerAdScreenPresented");
            }

            @Override
            public void e() {
                Flog.d("IronBnaner  ", "onBannerAdLeftApplication");
            }

        });
        // The request, and the analytics event that counts it, are issued through openBannerAd on
        // the UI thread.
        openBannerAd();
        bannerAd.setVisibility(View.VISIBLE);

    }

    /**
     * Passes bannerAd to x.a on the UI thread, makes it visible and records a banner request
     * event; it also shows the banner again after closeBanner has hidden it.
     */
    static void openBannerAd() {
        Flog.d("openBannerAd", "ddddddddd");
        SdkHelper.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                x.a(bannerAd);
                bannerAd.setVisibility(View.VISIBLE);
                SdkHelper.activity.UmengOnEvent(UmengEvents.bannerRequest, "IronSource");
            }
        });

    }

    /**
     * Hides the banner rather than removing it, so its layout space stays taken; a banner that has
     * not been attached to a parent is left as it is.
     */
    static void closeBanner() {
        Flog.d("closeBanner", "111111");
        if (bannerAd.getParent() != null) {
            Flog.d("closeBanner", "222222");
            SdkHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerAd.setVisibility(View.INVISIBLE);
                }
            });
        }

    }
}
