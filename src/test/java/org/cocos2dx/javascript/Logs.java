/*
 * Reads Robolectric's captured log back as lists of message strings for the tests to compare;
 * script() gives the JavaScript the helpers sent, as logged under the bridge's tag.
 */
package org.cocos2dx.javascript;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the tests read back from android.util.Log.
 */
class Logs {
    /** What the script receives for a whole video, and for a whole interstitial. */
    static final List<String> VIDEO = Arrays.asList("AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()");
    /**
     * Both lists come from Arrays.asList and are fixed-size; tests compare against them and never
     * change them.
     */
    static final List<String> INTERSTITIAL = Arrays.asList("AdCtr.intersShow()", "AdCtr.IntersClose()");

    /** The messages logged under tag, in order. */
    static List<String> of(String tag) {
        // Builds a new list on each call, so log lines written later never change a list already
        // returned; a tag with no lines gives an empty list.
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
