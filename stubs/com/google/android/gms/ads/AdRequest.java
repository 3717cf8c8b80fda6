// Stand-in for Google's Mobile Ads SDK: only what Admob.java calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * A request for one ad, with no targeting.
 */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Fills the request later on the main looper, for the listener that the ad has by then.
     */
    void fill(Supplier<AdListener> adListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener.get();
            if (listener != null) {
                // Always reports a load; the real SDK may call onAdFailedToLoad instead.
                listener.onAdLoaded();
            }
        });
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
