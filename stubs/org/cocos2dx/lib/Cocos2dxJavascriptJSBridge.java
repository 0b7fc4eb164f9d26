// Stand-in for the engine's script bridge. There is no script engine here, so evalString logs the
// script text that it receives.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJSBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJSBridge", script);
    }
}
