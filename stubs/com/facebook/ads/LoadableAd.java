// Shared part of the Facebook Audience Network stand-ins, with no network and no UI. A load answers
// on the main looper, loaded, or an error for an empty placement id; a show of a loaded ad posts
// its events and uses the ad up. A loaded ad expires an hour after its load.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

abstract class LoadableAd<L extends AdListener> implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    L listener;
    private boolean loaded;
    private long loadedAt;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            // Only an empty id fails here; Audience Network can also fail to load for network or
            // fill reasons.
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError());
            } else {
                loaded = true;
                loadedAt = SystemClock.elapsedRealtime();
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return SystemClock.elapsedRealtime() - loadedAt > 60 * 60 * 1000;
    }

    void show(Runnable events) {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(events);
    }
}
