package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppLovinTest {
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    @Test
    public void rewardedVideoGivesShowRewardAndClose() {
        AppLovinRewardVideo.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.VIDEO, Logs.script());
    }

    @Test
    public void interstitialGivesShowThenClose() {
        AppLovinInterstitial.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.INTERSTITIAL, Logs.script());
    }

    @Test
    public void aSecondVideoOnOneLoadFailsAndLoadsAgain() {
        AppLovinRewardVideo.showAd();
        AppLovinRewardVideo.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()"),
                Logs.script());
        assertEquals(Arrays.asList("重新加载", "视频展示", "视频开始", "视频结束", "视频关闭", "加载成功"), Logs.of("观看AppLovin视频"));
    }
}
