/*
 * Checks the Admob helpers under Robolectric against the stub ad SDK. Ad events are read back from
 * ShadowLog under the "AdListener" tag, banners from a view container, and timing from the paused
 * main looper. The stubs post onAdLoaded to the main looper, so each test runs the queued work
 * with idle or idleFor before it asserts. The static logged and count helpers are shared with the
 * other test classes in this package.
 */
package abc.com.unityads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {

    /**
     * A new activity for each test, because JUnit creates a fresh instance per test method; setup
     * takes it through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the messages logged under tag, in the order they were logged; an unused tag gives an
     * empty list.
     */
    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Counts only exact matches of msg, so 0 when nothing matches.
     */
    static int count(String tag, String msg) {
        return Collections.frequency(logged(tag), msg);
    }

    @Test
    public void loadAndShowAdsLoadsThenShowsAnInterstitial() {
        Admob.LoadAndShowAds(activity);
        // Nothing after the load is logged until idle runs the queue, because onAdLoaded is
        // posted; the expected order puts onAdOpened after onAdLoaded.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("LoadAndShowAds", "onAdLoaded", "onAdOpened"), logged("AdListener"));
    }

    @Test
    public void loadBannerAdsLeavesOneBannerInItsContainer() {
        // Resources are looked up by name at run time, and getIdentifier gives 0 when the name
        // does not exist.
        activity.setContentView(activity.getResources().getIdentifier("activity_main", "layout", activity.getPackageName()));
        ViewGroup container = activity.findViewById(activity.getResources().getIdentifier("ad_banner", "id", activity.getPackageName()));

        // The first load must put exactly one AdView into the ad_banner container.
        Admob.LoadBannerAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        // A second load must not add a banner: the container still holds one child afterwards.
        Admob.LoadBannerAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void getLayoutParamPlacesEachPosition() {
        // Indexed by position - 1, so the loop assumes TOP_LEFT is 1 and the six positions up to
        // BOT_RIGHT are consecutive.
        int[] gravities = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER, Gravity.TOP | Gravity.RIGHT,
                Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER, Gravity.BOTTOM | Gravity.RIGHT};
        for (int position = Admob.TOP_LEFT; position <= Admob.BOT_RIGHT; position++) {
            WindowManager.LayoutParams params = Admob.getLayoutParam(activity, position);
            assertEquals(gravities[position - 1], params.gravity);
            // Top positions expect a y offset of 24 and bottom ones 0; for example, TOP_RIGHT
            // expects 24 and the position after it expects 0.
            assertEquals(position <= Admob.TOP_RIGHT ? 24 : 0, params.y);
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        }
        // Position 7 is outside the six, so it expects the default gravity of a new LayoutParams
        // and no offset.
        WindowManager.LayoutParams outside = Admob.getLayoutParam(activity, 7);
        assertEquals(new WindowManager.LayoutParams().gravity, outside.gravity);
        assertEquals(0, outside.y);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxScalesByTheScreensDpi() {
        // xhdpi is 320 dpi, a density of 2, so 40 dp should give 80 px.
        assertEquals(80, Admob.dpToPx(activity, 40));
    }

    @Test
    public void showAdsRepeatShowsAnInterstitialEachPeriodUntilTheActivityIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The period "1" is read as a number: 2.5 s of looper time is expected to open two
        // interstitials, and one more second a third.
        Admob.ShowAdsRepeat(controller.get(), "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(2, count("AdListener", "onAdOpened"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, count("AdListener", "onAdOpened"));

        // Five more seconds after destroy must add no openings, so the repetition has to stop with
        // the activity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, count("AdListener", "onAdOpened"));
    }

    @Test(expected = NumberFormatException.class)
    public void showAdsRepeatRejectsTextThatIsNoNumber() {
        // Text that is not a number must make ShowAdsRepeat throw NumberFormatException.
        Admob.ShowAdsRepeat(activity, "soon");
    }
}
