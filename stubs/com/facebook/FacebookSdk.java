// Stand-in for the Facebook SDK: only what FacebookAnalytics.java calls.
package com.facebook;

import android.content.Context;

/**
 * Holds the application id and the context that the SDK was initialized with.
 */
public class FacebookSdk {

    private static String applicationId;
    private static Context applicationContext;

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /**
     * Accepts null: the SDK is then initialized without a context.
     */
    public static void sdkInitialize(Context applicationContext) {
        // Keeps the context as passed; the Facebook SDK keeps its application context.
        FacebookSdk.applicationContext = applicationContext;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
