/*
 * Relays interstitial outcomes to the callback that MainActivity stored in showInterstitialAd.
 * Both a close and a failed load report null, so the game resumes either way. A close also starts
 * loading the next ad.
 */
package com.garvadex.games.trucxanh;

import com.google.android.gms.ads.AdListener;

final class AdEventListener extends AdListener {
	final MainActivity activity;
	public final void onAdLoaded() {
	}

	public final void onAdClosed() {
		if (this.activity.callback != null)
			this.activity.callback.onResult(null);
		this.activity.loadInterstitial();
	}

	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		if (this.activity.callback != null) {
			this.activity.callback.onResult(null);
		}
	}
	
	AdEventListener(MainActivity a) {
		super();
		activity = a;
	}
}
