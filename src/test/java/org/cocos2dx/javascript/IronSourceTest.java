/*
 * Robolectric tests of the IronSource helpers once initIronSource has started them with a player
 * id. The setup idles the main looper so the start's posted work, including the first loads and
 * the banner, finishes before each test runs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IronSourceTest {
    @Before
    public void startIronSource() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // IronSource starts only through this call, not in onCreate, so every test here depends on
        // it.
        SdkHelper.initIronSource("player");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rewardedVideoGivesShowRewardAndClose() {
        RewardedVideoAds.showRewardedVideo();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.VIDEO, Logs.script());
    }

    @Test
    public void interstitialGivesShowThenClose() {
        InterstitialAds.showInterstitial();
        ShadowLooper.idleMainLooper();

        assertEquals(Logs.INTERSTITIAL, Logs.script());
    }

    @Test
    public void anInterstitialThatFailedToLoadLoadsAgainOnShow() {
        ConnectivityManager connectivity = (ConnectivityManager) SdkHelper.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the first show still plays the interstitial loaded at start, but
        // its reload fails; the second show, with the network back, answers intersFail and loads
        // again, and the third show plays that ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        InterstitialAds.showInterstitial();
        ShadowLooper.idleMainLooper();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        InterstitialAds.showInterstitial();
        ShadowLooper.idleMainLooper();
        InterstitialAds.showInterstitial();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.intersShow()", "AdCtr.IntersClose()", "AdCtr.intersFail()", "AdCtr.intersShow()",
                "AdCtr.IntersClose()"), Logs.script());
    }

    @Test
    public void offerWallOpensAndCloses() {
        OfferWallAds.showOfferWall();
        ShadowLooper.idleMainLooper();

        // containsAll ignores order and any other lines under the tag, so the test only needs both
        // messages to be logged.
        assertTrue(Logs.of("观看IronSource积分墙").containsAll(Arrays.asList("显示成功", "积分墙关闭")));
    }

    @Test
    public void bannerShowsAtTheBottomAndHidesUntilOpenedAgain() {
        // The banner is placed at the bottom through its FrameLayout gravity; the log was not
        // cleared, so the bannerLoaded event from the start is still readable.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) BannerAds.bannerAd.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(View.VISIBLE, BannerAds.bannerAd.getVisibility());
        assertTrue(Logs.of("MobclickAgent").contains("bannerLoaded IronSource"));

        // closeBanner leaves the view in place as INVISIBLE, so openBannerAd can show the same
        // view again.
        BannerAds.closeBanner();
        assertEquals(View.INVISIBLE, BannerAds.bannerAd.getVisibility());
        BannerAds.openBannerAd();
        assertEquals(View.VISIBLE, BannerAds.bannerAd.getVisibility());
    }
}
