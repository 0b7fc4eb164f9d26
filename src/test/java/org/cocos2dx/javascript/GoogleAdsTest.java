/*
 * Robolectric tests of the Admob video, Adx video and Admob interstitial helpers through
 * showOrReload: a loaded ad must play through to the expected script calls, and a second call made
 * before the first is delivered must answer a fail.
 */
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
public class GoogleAdsTest {
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    @Test
    public void admobAndAdxVideosGiveShowRewardAndClose() {
        AdmobRewardVideo.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(Logs.VIDEO, Logs.script());

        // Clearing between helpers keeps the Admob calls out of the Adx comparison.
        ShadowLog.clear();
        AdxRewardVideo.showOrReload();
        ShadowLooper.idleMainLooper();
        assertEquals(Logs.VIDEO, Logs.script());
    }

    @Test
    public void interstitialGivesShowThenClose() {
        AdmobInterstitial.showOrReload();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.INTERSTITIAL, Logs.script());
    }

    @Test
    public void aSecondShowOnOneLoadFails() {
        AdmobRewardVideo.showOrReload();
        // The second call comes before the first show's events are delivered, so its viedioFail is
        // the first script call.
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
        // For the interstitial the fail likewise comes ahead of the first show's show and close.
        assertEquals(Arrays.asList("AdCtr.intersFail()", "AdCtr.intersShow()", "AdCtr.IntersClose()"), Logs.script());
    }
}
