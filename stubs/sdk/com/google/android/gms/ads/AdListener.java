// Stand-in for Google Mobile Ads' AdListener (the ads SDK is not served here): the three
// callbacks that MainActivity's AdEventListener overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
