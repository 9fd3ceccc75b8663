/*
 * Runnable that shows the activity's interstitial ad when one is loaded; otherwise it only starts
 * loading one, so nothing appears on that call.
 */
package com.garvadex.games.trucxanh;

import com.google.android.gms.ads.AdRequest;

final class AdShower implements Runnable {
    final MainActivity activity;

    AdShower(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(adRequest);
        }
    }
}
