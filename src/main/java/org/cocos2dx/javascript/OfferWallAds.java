/*
 * Registers a listener for the offer wall that only logs, and shows the wall by placement name
 * when x.d() reports true. No event reaches the script or analytics, and showOfferWall does
 * nothing when x.d() is false.
 */
package org.cocos2dx.javascript;

import com.ironsource.c.x;

class OfferWallAds {
    static void setOfferWallListener() {

        x.a(new com.ironsource.c.f.p() {
            @Override
            public boolean a(int credits, int totalCredits, boolean totalCreditsFlag) {
                Flog.d("观看IronSource积分墙", "积分墙奖励成功");
                return true;
            }

            @Override
            public void a(com.ironsource.c.d.b ironSourceError) {
                Flog.d("观看IronSource积分墙", "显示失败");
            }

            @Override
            public void b() {
                Flog.d("观看IronSource积分墙", "显示成功");
            }

            @Override
            public void b(com.ironsource.c.d.b ironSourceError) {
                Flog.d("观看IronSource积分墙", "积分墙奖励失败");
            }

            @Override
            public void a(boolean available) {

                if (available) {
                    Flog.d("观看IronSource积分墙", "加载成功");
                } else {
                    Flog.d("观看IronSource积分墙", "加载失败");
                }

            }


            @Override
            public void c() {
                Flog.d("观看IronSource积分墙", "积分墙关闭");
            }
        });
    }

    /**
     * Unlike the interstitial and video helpers, nothing here requests a load or reports a failure
     * back to the caller.
     */
    static void showOfferWall() {
        if (x.d()) {
            //加载成功
            x.d("DefaultOfferWall");
        }
    }
}
