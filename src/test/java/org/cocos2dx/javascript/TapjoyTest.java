/*
 * Checks that showing the Tapjoy offer wall logs the show, the content shown and dismissed, then a
 * new request that succeeds and becomes ready, in that order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TapjoyTest {
    @Test
    public void offerWallShowsThenLoadsAgain() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Clearing after launch removes the launch-time onContentReady, so the ready line left is
        // the one from the new request.
        ShadowLog.clear();

        TapjoyOfferWall.showOfferWall();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("showContent: ", "onContentShow: ", "onContentDismiss: ", "onRequestSuccess1: ",
                "onContentReady: "), Logs.of("TapjoyOfferWall"));
    }
}
