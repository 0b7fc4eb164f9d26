package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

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
        // Clearing drops the launch-time lines, such as the load successes, so later reads hold
        // only what this test caused.
        ShadowLog.clear();
    }

    @Test
    public void rewardedVideoGivesShowRewardAndClose() {
        AppLovinRewardVideo.showAd();
        // The AppLovin callbacks are posted to the main looper, so nothing reaches the script
        // until it is idled.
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
        // The second call runs before the first show's events or any new load are delivered, so it
        // finds the ad already used up: it answers viedioFail and logs 重新加载 at once, ahead of the
        // first show's events, and the new load's 加载成功 comes last.
        AppLovinRewardVideo.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.viedioFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()"),
                Logs.script());
        assertEquals(Arrays.asList("重新加载", "视频展示", "视频开始", "视频结束", "视频关闭", "加载成功"), Logs.of("观看AppLovin视频"));
    }

    @Test
    public void aVideoClosedBeforeItsEndGivesNoReward() {
        // Puts in a video whose show calls its listeners directly, ending playback at 40 percent
        // and not fully watched, with no videoPlaybackBegan; the helper must then send show and
        // close but no videoSuc.
        AppLovinRewardVideo.rewardedInterstitial = new AppLovinIncentivizedInterstitial() {
            @Override
            public boolean isAdReadyToDisplay() {
                return true;
            }

            @Override
            public void show(Context context, AppLovinAdRewardListener rewardListener,
                             AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
                displayListener.adDisplayed(null);
                playbackListener.videoPlaybackEnded(null, 40, false);
                displayListener.adHidden(null);
            }
        };
        AppLovinRewardVideo.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.vedioShow()", "AdCtr.VedioClose()"), Logs.script());
    }

    @Test
    public void interstitialLoadsAgainAfterEachShowAndAfterAFailedLoad() {
        ConnectivityManager connectivity = (ConnectivityManager) SdkHelper.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, AppLovin's load fails: the first show still plays the ad loaded
        // at launch, but its reload after close fails, so the second show, with the network back,
        // answers intersFail and loads again, and the third show plays that ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppLovinInterstitial.showAd();
        ShadowLooper.idleMainLooper();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        AppLovinInterstitial.showAd();
        ShadowLooper.idleMainLooper();
        AppLovinInterstitial.showAd();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("AdCtr.intersShow()", "AdCtr.IntersClose()", "AdCtr.intersFail()", "AdCtr.intersShow()",
                "AdCtr.IntersClose()"), Logs.script());
    }
}
