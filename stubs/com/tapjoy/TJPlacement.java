// Stand-in for a Tapjoy placement, with no network and no UI. requestContent answers request
// success, then content ready, on the main looper; showContent of ready content answers show, then
// dismiss, and uses the content up.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TJPlacementListener listener;
    private boolean ready;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    /**
     * Available and ready share one flag here, while in Tapjoy content can be available before it
     * is ready to show.
     */
    public boolean isContentAvailable() {
        return ready;
    }

    public boolean isContentReady() {
        return ready;
    }

    public void requestContent() {
        main.post(() -> {
            ready = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public void showContent() {
        if (!ready) {
            return;
        }
        ready = false;
        main.post(() -> {
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }
}
