/*
 * Share callback built by DailyRewardYesListener: it adds PLAY_SHARE_REWARD coins, saves the total
 * and today's day-of-year, and resumes the round timer that the Yes listener left paused.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;

import java.util.Calendar;

/**
 * Claims the daily reward after the Facebook share is published
 *
 */
final class DailyRewardClaimListener implements Callback {
	final DailyRewardYesListener yesListener;

	DailyRewardClaimListener(DailyRewardYesListener yesListener) {
		this.yesListener = yesListener;
	}

	@Override
	public void onResult(Object result) {
		PlayScreen.coins.addScore(Constants.PLAY_SHARE_REWARD);
		// Saves the new total; the day-of-year stored below is what DailyRewardYesListener
		// compares to refuse a second claim on the same day.
		GameSession.getInstance().getSettings().setUserCoins(PlayScreen.coins.getScore());
		// set ngay da nhan reward 
		GameSession.getInstance().getSettings().setDayShare(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
		this.yesListener.screen.game.shareOnFacebook("PlayScreen");
		PlayScreen.toast.show("Chúc mừng bạn đã nhận được 50 đồng", 2000);
		yesListener.screen.timer.resume();
	}
}
