// Stand-in for Umeng analytics. onEvent logs the event and its label instead of reporting them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String event, String label) {
        Log.d("MobclickAgent", event + " " + label);
    }
}
