package org.cocos2dx.javascript;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests read back from android.util.Log.
 */
class Logs {
    /** The messages logged under tag, in order. */
    static List<String> of(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The script text that the engine stand-in received, in order. */
    static List<String> script() {
        return of("Cocos2dxJavascriptJSBridge");
    }
}
