// Stand-in for Google's Mobile Ads SDK: only what Admob.java calls.
package com.google.android.gms.ads;

/**
 * Receives an ad's events; each callback does nothing until overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
