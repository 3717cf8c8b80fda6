/*
 * Checks that initFacebook ends in exactly one activateApp call, read from the line the
 * AppEventsLogger stub logs with the id set in FacebookSdk and the activity's package name.
 */
package abc.com.unityads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookAnalyticsTest {

    @Test
    public void initFacebookActivatesTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FacebookAnalytics.initFacebook(activity);

        assertEquals(List.of("activateApp: application YOUR_FACEBOOK_APP_ID activated by abc.com.unityads"),
                AdmobTest.logged("AppEventsLogger"));
    }
}
