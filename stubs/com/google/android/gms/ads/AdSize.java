// Stand-in for Google's Mobile Ads SDK: only what Admob.java calls.
package com.google.android.gms.ads;

/**
 * The size of a banner, in dp.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
