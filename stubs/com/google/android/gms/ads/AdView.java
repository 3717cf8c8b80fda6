// Stand-in for Google's Mobile Ads SDK: only what Admob.java calls. There is no network: every
// request is filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view.
 */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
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
        // There is no check that size and ad unit id are set; the real AdView throws then.
        adRequest.fill(() -> adListener);
    }
}
