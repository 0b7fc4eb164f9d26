/*
 * Maps rewarded-video callbacks to AdCtr script calls and analytics events, and shows a video on
 * request. setRewardedVideoListener registers one listener. showRewardedVideo shows the
 * DefaultRewardedVideo placement when x.a() reports true and otherwise tells the script it failed.
 * No load is requested in this file, and availability changes reported to b(boolean) are only
 * logged. Script and analytics calls are posted to the GL thread.
 */
package org.cocos2dx.javascript;

import com.ironsource.c.f.t;
import com.ironsource.c.x;

class RewardedVideoAds {
    static void setRewardedVideoListener() {
        Flog.d("观看IronSource视频", "视频初始");
        // The script function names differ in spelling and case between callbacks (vedioShow,
        // VedioClose, viedioFail, VedioClick, videoSuc), and each one must match the function in
        // AdCtr exactly, so keep them as written.
        x.a(new t() {

            @Override
            public void h() {
                Flog.d("观看IronSource视频", "视频显示");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.vedioShow()");
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoShow, "IronSource");
                    }
                });

            }

            @Override
            public void i() {
                Flog.d("观看IronSource视频", "视频关闭");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });

            }

            @Override
            public void b(boolean available) {
                if (available) {
                    Flog.d("观看IronSource视频", "加载成功");
                } else {
                    Flog.d("观看IronSource视频", "加载失败");
                }
            }

            @Override
            public void j() {
                Flog.d("观看IronSource视频", "视频开始");
            }

            @Override
            public void k() {
                Flog.d("观看IronSource视频", "视频结束");
            }

            // Only this callback sends videoSuc and the reward event, so a close that arrives
            // without it carries no success signal to the script.
            @Override
            public void a(com.ironsource.c.e.l placement) {
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        SdkHelper.activity.sendJS("AdCtr.videoSuc()");
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoReward, "IronSource");
                    }
                });
                Flog.d("观看IronSource视频", "视频奖励");
            }

            // Shares viedioFail with the not-ready branch of showRewardedVideo, so the script sees
            // a show failure and an unavailable video the same way.
            @Override
            public void e(com.ironsource.c.d.b ironSourceError) {
                Flog.d("观看IronSource视频", "显示失败");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        SdkHelper.activity.sendJS("AdCtr.viedioFail()");
                    }
                });
            }

            @Override
            public void b(com.ironsource.c.e.l placement) {
                Flog.d("观看IronSource视频", "视频点击");
                SdkHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkHelper.activity.UmengOnEvent(UmengEvents.videoClick, "IronSource");
                        SdkHelper.activity.sendJS("AdCtr.VedioClick()");
                    }
                });
            }
        });
    }

    /**
     * Example: with a video ready, the placement is shown and videoPlay is counted. With none
     * ready, the script gets viedioFail, and the log line runs on the GL thread together with that
     * script call.
     */
    static void showRewardedVideo() {
        if (x.a()) {
            //加载成功
            x.b("DefaultRewardedVideo");
            SdkHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    SdkHelper.activity.UmengOnEvent(UmengEvents.videoPlay, "IronSource");
                }
            });
        } else {
            //加载失败
            SdkHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Flog.d("观看IronSource视频", "重新加载");
                    SdkHelper.activity.sendJS("AdCtr.viedioFail()");
                }
            });

        }
    }

}
