/*
 * Loads Google Mobile Ads interstitials and banners into an activity, and builds window layout
 * parameters for placing an overlay. LoadAndShowAds requests a new interstitial and shows it from
 * its listener once it has loaded. ShowAdsRepeat calls LoadAndShowAds again after each countdown
 * of the given number of seconds, and stops once the activity is finishing or destroyed.
 * LoadBannerAds requests a banner and, when it loads, puts it in the view named "ad_banner".
 * getLayoutParam turns one of six position codes into gravity and offset, using the status bar
 * height for the top positions.
 */
package abc.com.unityads;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Admob {

    /**
     * Position codes for getLayoutParam; any other value matches no case and leaves the gravity at
     * its default.
     */
    public static final int TOP_LEFT = 1;
    public static final int TOP_CENTER = 2;
    public static final int TOP_RIGHT = 3;
    public static final int BOT_LEFT = 4;
    public static final int BOT_CENTER = 5;
    public static final int BOT_RIGHT = 6;


    /**
     * Each call builds a separate interstitial. Nothing is shown if the load fails, because show
     * is reached only from onAdLoaded.
     */
    public static void LoadAndShowAds(final Activity activity) {

        Log.e("AdListener", "LoadAndShowAds" );
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.e("AdListener", "onAdLoaded" );
                // The ad is shown from the load callback, so it is displayed only once its content
                // is available.
                interstitialAd.show();
            }

            public void onAdFailedToLoad(int errorCode) {
                Log.e("AdListener", "onAdFailedToLoad" );
            }
            public void onAdOpened() {
                Log.e("AdListener", "onAdOpened" );
            }

            public void onAdLeftApplication() {
                Log.e("AdListener", "onAdLeftApplication" );
            }

            public void onAdClosed() {
                Log.e("AdListener", "onAdClosed" );
            }
        });


    }

    public static void LoadBannerAds(Activity activity) {
        // The container is found by the resource name "ad_banner" in the app's own package, so the
        // activity's layout must include a view with that id.
        ViewGroup container = activity.findViewById(activity.getResources().getIdentifier("ad_banner","id",activity.getPackageName()));
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
                                 public void onAdLoaded() {
                                     super.onAdLoaded();

                                     Log.d("AdListener", "onAdLoaded: ");

                                     // Clearing the container first means a later load replaces
                                     // the old banner instead of adding a second one.
                                     container.removeAllViews();
                                     container.addView(adView);

                                 }

                                  public void onAdFailedToLoad(int errorCode) {
                                     super.onAdFailedToLoad(errorCode);
                                     Log.d("AdListener", "onAdFailedToLoad: ");
                                }
                            }
                            );
    }

    /**
     * Builds parameters for a wrap-content, non-focusable application window. For example, if the
     * status bar is 63 px tall, TOP_CENTER gives y = 63 with gravity TOP|CENTER, while every BOT_
     * code leaves y at 0.
     */
    public static WindowManager.LayoutParams getLayoutParam(Context context, int position) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        switch (position)
        {
            case TOP_LEFT:
                // A new LayoutParams starts with y at 0, so after this step y equals the status
                // bar height and the window sits just below the bar.
                layoutParams.y += getStatusBarHeight(context);
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case TOP_CENTER:
                layoutParams.y += getStatusBarHeight(context);
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
                break;
            case TOP_RIGHT:
                layoutParams.y += getStatusBarHeight(context);
                layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                break;
            case BOT_LEFT:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case BOT_CENTER:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                break;
            case BOT_RIGHT:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Format is assigned again a few lines below, and that later TRANSLUCENT value is the one
        // returned.
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        return layoutParams;
    }

    /**
     * Reads the platform dimension "status_bar_height". If the resource is not found,
     * getIdentifier returns 0 and this returns 0, so the top positions get no offset.
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by horizontal dpi over the 160 baseline in float. For example, 50 dp at xdpi 320
        // gives round(50 * 2.0) = 100 px.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }


    public static void ShowAdsRepeat(final Activity activity, String time) {
        // The time is whole seconds as a decimal string, so "30" gives 30000 ms; non-numeric text
        // makes parseInt throw NumberFormatException.
        int timeRepeat = Integer.parseInt(time)*1000;
        // The total and the tick interval are both timeRepeat and onTick is empty, so only
        // onFinish does any work.
        new CountDownTimer(timeRepeat, timeRepeat) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The repeat ends once the activity is closed or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                // A failed interstitial load only skips this round, because the timer below still
                // restarts.
                LoadAndShowAds(activity);
                // Restarting the same timer repeats the ad every timeRepeat ms.
                start();
            }
        }.start();
    }

}
