// Stand-in for the Unity Ads SDK: only what UnitySDK.java calls. There is no network: the one
// placement is filled as soon as the SDK is initialized.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Initializes the SDK for a game and shows its video placement.
 */
public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    private static final String PLACEMENT_ID = "video";

    private static String gameId;
    private static boolean ready;
    private static IUnityAdsListener listener;

    /**
     * The placement becomes ready later on the main looper, and the listener set by then hears of it.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (UnityAds.listener != null) {
                UnityAds.listener.onUnityAdsReady(PLACEMENT_ID);
            }
        });
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Plays the placement to its end; before it is ready the listener gets an error instead.
     */
    public static void show(Activity activity) {
        if (!ready) {
            if (listener != null) {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "no ad is ready for " + gameId);
            }
            return;
        }
        Log.i("UnityAds", "show: " + PLACEMENT_ID + " of game " + gameId);
        if (listener != null) {
            // Start and finish come at once, inside show; the real SDK reports finish only when
            // its ad activity closes.
            listener.onUnityAdsStart(PLACEMENT_ID);
            listener.onUnityAdsFinish(PLACEMENT_ID, FinishState.COMPLETED);
        }
    }
}
