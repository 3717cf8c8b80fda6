/*
 * Calls every public entry point once, in the order a game would, and prints the log instead of
 * asserting. It then runs four minutes of main-looper time so that the repeating ads fire.
 */
package abc.com.unityads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Plays the Unity game's part: the game calls the plug-in's static helpers with its activity.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void play() {
        // Sends every Log call to System.out, so the run shows the ad events as they happen.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(activity.getResources().getIdentifier("activity_main", "layout", activity.getPackageName()));

        FacebookAnalytics.initFacebook(activity);
        UnitySDK.loadFistAds(activity);
        UnitySDK.showAdsRepeat(activity);
        Admob.LoadBannerAds(activity);
        Admob.LoadAndShowAds(activity);
        Admob.ShowAdsRepeat(activity, "60");

        WindowManager.LayoutParams params = Admob.getLayoutParam(activity, Admob.TOP_RIGHT);
        System.out.println("getLayoutParam(TOP_RIGHT): gravity " + params.gravity + ", x " + params.x + ", y " + params.y
                + ", width " + params.width + ", height " + params.height);
        System.out.println("dpToPx(50): " + Admob.dpToPx(activity, 50) + " px");

        // Posted work runs only from here on; four minutes of virtual time pass at once, with no
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
    }
}
