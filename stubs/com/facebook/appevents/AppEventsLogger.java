// Stand-in for the Facebook SDK: only what FacebookAnalytics.java calls. App events are not sent
// to Facebook: each is written to the log.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;

/**
 * Records the app's events for the application id set in FacebookSdk.
 */
public class AppEventsLogger {

    public static void activateApp(Context context) {
        Log.i("AppEventsLogger", "activateApp: application " + FacebookSdk.getApplicationId()
                + " activated by " + context.getPackageName());
    }
}
