// Stand-in for Google's Mobile Ads SDK: only what Admob.java calls. There is no network: every
// request is filled.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The load completes later on the main looper, for the listener set by then.
     */
    public void loadAd(AdRequest adRequest) {
        adRequest.fill(() -> adListener);
    }

    /**
     * Opens the ad.
     */
    public void show() {
        // Opens even when no ad has loaded; the real InterstitialAd then shows nothing.
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
