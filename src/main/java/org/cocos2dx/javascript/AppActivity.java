/*
 * Connects the Cocos2d-x activity to the SDK helpers and gives them two ways back out: script
 * evaluation in the engine and Umeng event logging.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJSBridge;

/**
 * The game's activity. onCreate hands it to SdkHelper and starts the ads. IronSource starts later,
 * when the game's script calls SdkHelper.initIronSource with its player's id.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the engine is up before any helper starts; AppActivityTest
        // checks that SdkHelper.activity is this activity after launch.
        super.onCreate(savedInstanceState);
        SdkHelper.activity = this;
        SdkHelper.initAds();
        SdkHelper.initAdLoaders();
        SdkHelper.initTapjoy();
    }

    /**
     * Passes the script text unchanged to the engine bridge, which is how the helpers answer the
     * game.
     */
    void sendJS(String script) {
        Cocos2dxJavascriptJSBridge.evalString(script);
    }

    /**
     * Records the event against this activity with the given label, such as a network name.
     */
    void UmengOnEvent(String event, String label) {
        MobclickAgent.onEvent(this, event, label);
    }
}
