/*
 * Passes tag and message straight to Log.d.
 */
package org.cocos2dx.javascript;

import android.util.Log;

/**
 * Debug log lines, written to android.util.Log.
 */
class Flog {
    static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
