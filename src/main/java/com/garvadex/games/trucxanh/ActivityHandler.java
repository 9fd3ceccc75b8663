/*
 * Applies banner visibility changes on the handler's thread: message 0 hides MainActivity's
 * bannerAd, 1 shows it, and any other code is ignored.
 */
package com.garvadex.games.trucxanh;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ActivityHandler extends Handler {
	final MainActivity activity;

	public final void handleMessage(Message msg) {
		switch(msg.what) {
		case 0:
			this.activity.bannerAd.setVisibility(View.GONE);
			break;
			
		case 1:
			this.activity.bannerAd.setVisibility(View.VISIBLE);
			break;
		}
	}

	ActivityHandler(MainActivity a) {
		super();
		activity = a;
	}
}
