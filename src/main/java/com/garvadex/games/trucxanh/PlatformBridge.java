/*
 * Lists the platform operations the game asks of the Android host, which MainActivity implements.
 * Methods that take a Callback report their outcome through it later.
 */
package com.garvadex.games.trucxanh;

import com.garvadex.games.trucxanh.callbacks.Callback;

public interface PlatformBridge {
	 void shareOnFacebook(String placement);
	 void setBannerVisible(boolean visible);
	 void likeOnFacebook();
	 void showInterstitialAd(Callback callback);
	 void rateApp();
	 void promoteOtherGame(Callback callback);
}
