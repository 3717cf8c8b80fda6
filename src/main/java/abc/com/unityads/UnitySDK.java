/*
 * Initializes Unity Ads and shows its ads. loadFistAds registers a listener that automatically
 * shows the first ad to become ready, using the shared static flag First. showAds shows an ad only
 * when one is ready. showAdsRepeat calls showAds after a random delay, then schedules itself again
 * until the activity ends.
 */
package abc.com.unityads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnitySDK {

    public static final String TAG = "UnitySDK";
    /**
     * Shared by every caller and never set back to true here, so after the first automatic show,
     * later ready events display nothing on their own.
     */
    public static boolean First = true;

    public static void loadFistAds(final Activity activity){
        Log.e(TAG, "loadFistAds:" );
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", null);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Log.e(TAG, "onUnityAdsReady:" );
                // Only the first ready ad is shown automatically
                if (UnityAds.isReady() && UnitySDK.First) {
                    Log.e(TAG, "onUnityAdsReady: First Show " + UnitySDK.First);
                    UnitySDK.First = false;
                    Log.e(TAG, "onUnityAdsReady: First Show " + UnitySDK.First);
                    UnityAds.show(activity);
                }
            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                Log.e(TAG, "onUnityAdsError:" );
            }
        });
    }

    public static void showAds(Activity activity){
        Log.e(TAG, "showAds" );
        // When no ad is ready the call is skipped and only the first log line appears.
        if(UnityAds.isReady()){
            UnityAds.show(activity);
            Log.e(TAG, "show");
        }
    }
    public static void showAdsRepeat(final Activity activity) {
        Random r = new Random();
        // nextInt(60000) yields 0 to 59999, so the delay is 120000 to 179999 ms; a draw of 30000
        // gives 150 s.
        int timeRepeat = r.nextInt(60000) + 120000;
        new CountDownTimer(timeRepeat, timeRepeat) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The chain ends once the activity is closed or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                Log.e(TAG, "showAdsRepeat" );
                showAds(activity);
                // Schedule the next round with a new random delay
                showAdsRepeat(activity);
            }
        }.start();
    }
}
