/*
 * Robolectric tests of launch: building the activity must register it with SdkHelper and load each
 * network's ads, while IronSource stays unstarted until the script starts it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchHandsTheActivityToSdkHelperAndLoadsTheAds() {
        // setup drives the activity through create and resume, so every init call in onCreate has
        // run before get returns.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, SdkHelper.activity);
        // Each helper logs 加载成功 under its own tag once its ad has loaded; the tag names the
        // assertion so a failure shows which network did not load.
        for (String tag : new String[] {"观看Admob视频", "观看Adx视频", "观看Adx插屏", "观看AppLovin视频",
                "观看AppLovin插屏", "观看FaceBook视频", "观看FaceBook插屏"}) {
            assertTrue(tag, Logs.of(tag).contains("加载成功"));
        }
        // The Tapjoy offer wall also loads at launch, as its onContentReady line shows.
        assertTrue(Logs.of("TapjoyOfferWall").contains("onContentReady: "));
    }

    @Test
    public void ironSourceShowsFailUntilTheScriptStartsIt() {
        Robolectric.buildActivity(AppActivity.class).setup();

        // With no initIronSource call, both shows must answer the script with fail calls instead
        // of throwing, in call order: video first, then interstitial.
        RewardedVideoAds.showRewardedVideo();
        InterstitialAds.showInterstitial();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.intersFail()"), Logs.script());
    }
}
