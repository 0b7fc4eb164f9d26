/*
 * Links interstitial callbacks to the game's JavaScript AdCtr object and to analytics, and keeps
 * an ad loading. setInterstitialListener registers one listener and then starts the first load.
 * showInterstitial shows an ad when x.c() reports true and requests the next one at once.
 * Otherwise it tells the script the show failed and loads again. Every call into the script or
 * analytics is posted to the GL thread.
 */
package org.cocos2dx.javascript;

import com.ironsource.c.x;

class InterstitialAds {
    static void setInterstitialListener() {
        // Shown, closed, show-failed and clicked events reach the script, while load success and
        // load failure are only logged, so the script hears nothing until a show is tried.
        x.a(new com.ironsource.c.f.k() {
            @Override
            public void a() {
                Flog.d("观看IronSource插屏", "加载成功");
            }

            @Override
            public void c(com.ironsource.c.d.b ironSourceError) {
                Flog.d("观看IronSource插屏", "加载失败");
            }

            @Override
            public void d() {
                Flog.d("观看IronSource插屏", "插屏显示");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.intersShow()");
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialShow, "IronSource");
                    }
                });
            }

            @Override
            public void f() {

            }

            @Override
            public void e() {
                Flog.d("观看IronSource插屏", "插屏关闭");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
            }

            // A failure while showing sends the same intersFail call as the not-ready branch of
            // showInterstitial, so the script handles both the same way.
            @Override
            public void d(com.ironsource.c.d.b ironSourceError) {
                Flog.d("观看IronSource插屏", "显示失败");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.intersFail()");
                    }
                });
            }

            @Override
            public void g() {
                Flog.d("观看IronSource插屏", "插屏点击");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialClick, "IronSource");
                        SdkHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }
        });
        // Loading starts only after the listener is registered, and this load request is counted
        // in analytics.
        loadInterstitial();
        SdkHelper.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialRequest, "IronSource");
            }
        });
    }

    /**
     * Every load request in this file passes through here, on the caller's thread.
     */
    static void loadInterstitial() {
        x.b();
    }

    /**
     * Example: with an ad ready, the placement named DefaultInterstitial is shown and the next ad
     * is requested at once, and that request is counted. With none ready, the script gets
     * intersFail and a load is requested, but this load is not counted as a request event.
     */
    static void showInterstitial() {
        if (x.c()) {
            x.c("DefaultInterstitial");
            loadInterstitial();
            SdkHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    SdkHelper.activity.UmengOnEvent(UmengEvents.interstitialRequest, "IronSource");
                }
            });
        } else {
            //加载失败
            SdkHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    SdkHelper.activity.sendJS("AdCtr.intersFail()");
                }
            });
            Flog.d("观看IronSource插屏", "重新加载");
            loadInterstitial();

        }
    }

}
