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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {
    static final List<String> VIDEO = Arrays.asList("AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()");
    static final List<String> INTERSTITIAL = Arrays.asList("AdCtr.intersShow()", "AdCtr.IntersClose()");

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    @Test
    public void admobAndAdxVideosGiveShowRewardAndClose() {
        AdmobRewardVideo.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(VIDEO, Logs.script());

        ShadowLog.clear();
        AdxRewardVideo.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(VIDEO, Logs.script());
    }

    @Test
    public void interstitialGivesShowThenClose() {
        AdmobInterstitial.showOrReload();
        ShadowLooper.idleMainLooper();

        assertEquals(INTERSTITIAL, Logs.script());
    }

    @Test
    public void aSecondShowOnOneLoadFails() {
        AdmobRewardVideo.showOrReload();
        AdmobRewardVideo.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()"),
                Logs.script());

        ShadowLog.clear();
        AdxRewardVideo.showOrReload();
        AdxRewardVideo.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()"),
                Logs.script());

        ShadowLog.clear();
        AdmobInterstitial.showOrReload();
        AdmobInterstitial.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("AdCtr.intersFail()", "AdCtr.intersShow()", "AdCtr.IntersClose()"), Logs.script());
    }
}
