/*
 * Sets the Facebook application id, initializes the SDK, then activates app-event logging for the
 * activity, in that order.
 */
package abc.com.unityads;

import android.app.Activity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class FacebookAnalytics {
    public static void initFacebook(Activity activity) {
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        AppEventsLogger.activateApp(activity);

    }
}
