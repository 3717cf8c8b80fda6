// Stand-in for the Unity Ads SDK: only what UnitySDK.java calls.
package com.unity3d.ads;

/**
 * Receives the ad placements' events.
 */
public interface IUnityAdsListener {

    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
