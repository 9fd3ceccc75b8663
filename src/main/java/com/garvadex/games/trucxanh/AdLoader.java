/*
 * Runnable that asks the activity's interstitial ad to load a new ad request, and does nothing
 * when an ad is already loaded.
 */
package com.garvadex.games.trucxanh;

import com.google.android.gms.ads.AdRequest;

final class AdLoader implements Runnable {
    final MainActivity activity;

    AdLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(adRequest);
        }
    }
}
