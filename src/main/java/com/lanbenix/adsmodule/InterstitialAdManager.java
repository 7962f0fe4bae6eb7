/*
 * Keeps interstitial ads for five configured units and shows one on request, no more often than
 * adIntervalMillis allows. Loading is a fallback chain: loadAd1 requests unit 1, and an empty unit
 * ID, or a failed load reported through the AdmobN load callbacks, moves on to the next unit. The
 * chain stops at the first success or after unit 5. showInterstitialAd shows the lowest-numbered
 * filled slot behind a loading dialog. The attached content callback then empties the slot and
 * calls closeListener; after a dismissal it also records lastShownTime and restarts the chain from
 * unit 1. The caller's listener is also called whenever no ad is shown, so the caller can always
 * continue.
 */
package com.lanbenix.adsmodule;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdManager {
    static final String logTag = "k";
    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static InterstitialAdManager instance;
    /**
     * A non-null slot holds an ad ready to show. Each slot is filled by its matching load
     * callback. It is emptied when its load fails, and also when its ad is dismissed or fails to
     * show.
     */
    InterstitialAd ad1, ad2, ad3, ad4, ad5;

    /**
     * Set on each show attempt that passes the interval check. The content callbacks call it after
     * a dismissal or a failed show.
     */
    AdClosedListener closeListener;
    /**
     * Told true whenever any slot finishes loading; load failures never reach it.
     */
    AdLoadedListener loadedListener;
    /**
     * Milliseconds of the last dismissal. The starting value of 0 lets the first show pass the
     * interval check at once.
     */
    long lastShownTime = 0;
    /**
     * The check is strict. With the default, a show at 25,000 ms after the last dismissal passes
     * (25,000 > 20,000), but one at exactly 20,000 ms does not.
     */
    private long adIntervalMillis = 20000;
    /**
     * How long the loading dialog stays up before the ad is shown. A value of 0 skips the dialog.
     */
    private long loadingDelayMillis = 500;
    private boolean shouldSkipLoad = false;

    public static InterstitialAdManager getInstance() {
        if (instance == null)
            instance = new InterstitialAdManager();
        return instance;
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public long getLoadingDelayMillis() {
        return loadingDelayMillis;
    }

    public long getAdIntervalMillis() {
        return adIntervalMillis;
    }

    /**
     * Starts the chain only when ads are enabled and ad1 is empty. A filled ad1 makes repeat calls
     * do nothing, but filled slots 2 to 5 do not stop a new chain.
     */
    public void initialize(Context context) {
        if (AdConfig.adsDisabled) return;
        if (ad1 != null) return;

        shouldSkipLoad = false;
        loadAd1(context);
    }

    public void setLoadedListener(AdLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void setShouldSkipLoad(boolean shouldSkipLoad) {
        this.shouldSkipLoad = shouldSkipLoad;
    }

    public void setLastShownTime(long lastShownTime) {
        this.lastShownTime = lastShownTime;
    }

    public void setLoadingDelayMillis(long delayMillis) {
        this.loadingDelayMillis = delayMillis;
    }

    public void setAdIntervalMillis(long intervalMillis) {
        this.adIntervalMillis = intervalMillis;
    }

    /**
     * There are three outcomes. If nothing is loaded or ads are disabled, the listener is called
     * at once, and when ads are enabled a load starts for next time. If an ad is loaded but the
     * interval has not passed, the listener is also called at once. Otherwise the lowest-numbered
     * filled slot is shown after the loading dialog.
     */
    public void showInterstitialAd(Activity activity, AdClosedListener listener) {
        if (hasLoadedAd()) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastShownTime > adIntervalMillis) {
                // Stored before the dialog delay, so the content callback of whichever ad appears
                // can reach this listener.
                closeListener = listener;
                if (ad1 != null) {
                    runWithLoadingDialog(activity, () -> showAd1(activity, listener));
                } else if (ad2 != null) {
                    runWithLoadingDialog(activity, () -> showAd2(activity, listener));
                } else if (ad3 != null) {
                    runWithLoadingDialog(activity, () -> showAd3(activity, listener));
                } else if (ad4 != null) {
                    runWithLoadingDialog(activity, () -> showAd4(activity, listener));
                } else if (ad5 != null) {
                    runWithLoadingDialog(activity, () -> showAd5(activity, listener));
                } else {
                    listener.onAdClosed();
                }
            } else {
                listener.onAdClosed();
            }
        } else {
            listener.onAdClosed();
            if (!AdConfig.adsDisabled) {
                loadAd1(activity);
            }
        }
    }

    /**
     * Returns true when 10 to 39 seconds have passed since lastShownTime, with both ends excluded.
     * For example, 15,000 ms gives true, while 10,000 ms or 39,000 ms gives false. It reads only
     * the clock and does not check for a loaded ad.
     */
    public boolean isWithinAdWindow() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastShownTime;
        return elapsedTime > 10_000 && elapsedTime < 39_000;
    }

    /**
     * Shows slot 1 only while AdsApplication.isInForeground is true. When it is false, or when
     * show throws, the listener is called directly so the caller is not left waiting. showAd2 to
     * showAd5 follow the same pattern.
     */
    private void showAd1(Activity activity, AdClosedListener listener) {
        if (AdsApplication.isInForeground) {
            try {
                ad1.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onAdClosed();
            }
        } else {
            listener.onAdClosed();
        }
    }

    private void showAd2(Activity activity, AdClosedListener listener) {
        if (AdsApplication.isInForeground) {
            try {
                ad2.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onAdClosed();
            }
        } else {
            listener.onAdClosed();
        }
    }

    private void showAd3(Activity activity, AdClosedListener listener) {
        if (AdsApplication.isInForeground) {
            try {
                ad3.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onAdClosed();
            }
        } else {
            listener.onAdClosed();
        }
    }

    private void showAd4(Activity activity, AdClosedListener listener) {
        if (AdsApplication.isInForeground) {
            try {
                ad4.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onAdClosed();
            }
        } else {
            listener.onAdClosed();
        }
    }

    private void showAd5(Activity activity, AdClosedListener listener) {
        if (AdsApplication.isInForeground) {
            try {
                ad5.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onAdClosed();
            }
        } else {
            listener.onAdClosed();
        }
    }

    /**
     * An empty unit ID skips unit 1: ad1 is cleared and loadAd2 runs right away. Otherwise the
     * request runs asynchronously, and Admob1LoadCallback continues the chain.
     */
    final void loadAd1(Context context) {
        String adUnitId = AdConfig.getAdUnitId(context, AdConfig.AdUnit.FULL_ADMOB_1);
        if (adUnitId.equals("")) {
            ad1 = null;
            loadAd2(context);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new Admob1LoadCallback(this, context));
    }

    final void loadAd2(Context context) {
        String adUnitId = AdConfig.getAdUnitId(context, AdConfig.AdUnit.FULL_ADMOB_2);
        if (adUnitId.equals("")) {
            ad2 = null;
            loadAd3(context);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new Admob2LoadCallback(this, context));
    }

    final void loadAd3(Context context) {
        String adUnitId = AdConfig.getAdUnitId(context, AdConfig.AdUnit.FULL_ADMOB_3);
        if (adUnitId.equals("")) {
            ad3 = null;
            loadAd4(context);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new Admob3LoadCallback(this, context));
    }

    final void loadAd4(Context context) {
        String adUnitId = AdConfig.getAdUnitId(context, AdConfig.AdUnit.FULL_ADMOB_4);
        if (adUnitId.equals("")) {
            ad4 = null;
            loadAd5(context);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new Admob4LoadCallback(this, context));
    }

    /**
     * This is the last unit. An empty ID ends the chain here without any request being made.
     */
    final void loadAd5(Context context) {
        String adUnitId = AdConfig.getAdUnitId(context, AdConfig.AdUnit.FULL_ADMOB_5);
        if (adUnitId.equals("")) {
            ad5 = null;
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new Admob5LoadCallback(this, context));
    }

    /**
     * Runs the action immediately when the delay is 0 or the dialog cannot be shown. Otherwise it
     * shows the dialog, waits loadingDelayMillis, dismisses the dialog and then runs the action.
     * An error while dismissing is logged but does not stop the action.
     */
    private void runWithLoadingDialog(Context context, DelayedAction delayedAction) {
        if (loadingDelayMillis == 0) {
            delayedAction.onDelayElapsed();
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(context);
        try {
            loadingDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
            delayedAction.onDelayElapsed();
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so the caller must run on
        // a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    loadingDialog.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                delayedAction.onDelayElapsed();
            }
        }, loadingDelayMillis);
    }

    /**
     * When ads are disabled, this counts as nothing loaded, even if slots still hold ads.
     */
    private boolean hasLoadedAd() {
        if (AdConfig.adsDisabled)
            return false;
        return ad1 != null || ad2 != null || ad3 != null || ad4 != null || ad5 != null;
    }

    public interface AdClosedListener {
        void onAdClosed();
    }

    interface DelayedAction {
        void onDelayElapsed();
    }

    public interface AdLoadedListener {
        void onLoadResult(boolean isSuccess);
    }
}
