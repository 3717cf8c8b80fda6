// Stand-in for Google's Mobile Ads SDK: only what Admob.java calls.
package com.google.android.gms.ads;

/**
 * A request for one ad, with no targeting.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
