// Stand-in for the Tapjoy SDK, with no network. connect answers success on the main looper, or
// failure for an empty SDK key; only a success makes isConnected true.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean connected;

    /**
     * The flags are ignored here, while Tapjoy reads its connect options from them.
     */
    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = !TextUtils.isEmpty(sdkKey);
            if (connected) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        });
    }

    public static void setUserConsent(String consent) {
    }

    public static void setActivity(Activity activity) {
    }

    /**
     * The placement name is ignored here, while in Tapjoy it picks which placement's content is
     * requested.
     */
    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }

    public static boolean isConnected() {
        return connected;
    }
}
