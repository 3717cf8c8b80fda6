/*
 * Tests UnitySDK against the UnityAds stub and counts shown ads as lines under the "UnityAds" tag.
 * The stub writes such a line only when show finds the placement ready. Readiness arrives one
 * main-looper turn after initialize, so each test idles the looper before it expects an ad.
 */
package abc.com.unityads;

import static abc.com.unityads.AdmobTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnitySDKTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static int adsShown() {
        return AdmobTest.logged("UnityAds").size();
    }

    @Test
    public void loadFistAdsShowsTheFirstReadyAdOnce() {
        // First is static and keeps its value between tests in the same JVM, so it is reset before
        // the test relies on it.
        UnitySDK.First = true;
        UnitySDK.loadFistAds(activity);
        // No ad shows before the looper runs, since readiness is posted.
        assertEquals(0, adsShown());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adsShown());
        assertFalse(UnitySDK.First);

        // First is now false, so a second call must show no further ad.
        UnitySDK.loadFistAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adsShown());
    }

    @Test
    public void showAdsShowsOnlyAReadyAd() {
        // Initialized without a listener, so running the looper only sets the ready flag.
        UnityAds.initialize(activity, "game", null);
        UnitySDK.showAds(activity);
        // Before readiness, showAds must log no "show" under UnitySDK.TAG.
        assertEquals(0, count(UnitySDK.TAG, "show"));

        shadowOf(Looper.getMainLooper()).idle();
        UnitySDK.showAds(activity);
        assertEquals(1, count(UnitySDK.TAG, "show"));
        assertEquals(1, adsShown());
    }

    @Test
    public void showAdsRepeatShowsAnAdAfterEachRandomDelayUntilTheActivityIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        UnityAds.initialize(controller.get(), "game", null);
        shadowOf(Looper.getMainLooper()).idle();

        UnitySDK.showAdsRepeat(controller.get());
        // No ad by 119 s, one by 180 s and two by 360 s fit delays of 120 to 180 s each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertEquals(0, adsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, adsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertEquals(2, adsShown());

        // After destroy, 180 more seconds must bring no further ad.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertEquals(2, adsShown());
    }
}
