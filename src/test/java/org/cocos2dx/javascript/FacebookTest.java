/*
 * Robolectric tests of the Facebook rewarded video and interstitial helpers, covering a normal
 * show, a second show on an ad already used up and a show on an ad past its one-hour expiry. In
 * the last two the helper must answer the script with a fail call and load again so that the next
 * show plays.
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
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Clearing after launch leaves only this test's script calls and Umeng events in the log.
        ShadowLog.clear();
    }

    @Test
    public void rewardedVideoGivesShowRewardAndClose() {
        FacebookRewardVideo.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.VIDEO, Logs.script());
    }

    @Test
    public void interstitialGivesShowThenClose() {
        FacebookInterstitial.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.INTERSTITIAL, Logs.script());
    }

    @Test
    public void aSecondShowOnOneLoadFailsAndLoadsAgain() {
        // All four calls run before anything posted is delivered, so each second call finds its ad
        // used up: both fails reach the script first, then the first video's and first
        // interstitial's events.
        FacebookRewardVideo.showAd();
        FacebookRewardVideo.showAd();
        FacebookInterstitial.showAd();
        FacebookInterstitial.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.intersFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()",
                "AdCtr.VedioClose()", "AdCtr.intersShow()", "AdCtr.IntersClose()"), Logs.script());
        // Umeng sees the two reloads logged at call time, then the shows; no click event appears
        // because no ad is clicked.
        assertEquals(Arrays.asList("videoLoad FaceBook", "adLoad FaceBook", "videoShow FaceBook", "videoSuccess FaceBook",
                "interstitialShow FaceBook"), Logs.of("MobclickAgent"));
    }

    @Test
    public void anExpiredAdFailsAndLoadsAgain() {
        // Two hours of idle time pass the one-hour expiry of both ads loaded at launch, so the
        // first round fails and reloads and the second round plays the new ads.
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        FacebookRewardVideo.showAd();
        FacebookInterstitial.showAd();
        ShadowLooper.idleMainLooper();
        FacebookRewardVideo.showAd();
        FacebookInterstitial.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.intersFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()",
                "AdCtr.VedioClose()", "AdCtr.intersShow()", "AdCtr.IntersClose()"), Logs.script());
    }
}
