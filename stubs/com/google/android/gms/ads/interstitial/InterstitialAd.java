/*
 * Stand-in for Google Mobile Ads' interstitial, an ad service that is not rebuilt here: no ad is
 * ever served, so every load reports failure and the app's "not ready" path runs.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("no ad is served"));
    }

    public abstract void show(Activity activity);
}
