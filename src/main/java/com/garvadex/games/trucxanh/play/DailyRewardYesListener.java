package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.GameApp;
import com.garvadex.games.trucxanh.callbacks.Callback;

import java.util.Calendar;

final class DailyRewardYesListener implements Callback {
	final PlayScreen screen;

	DailyRewardYesListener(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object result) {
		Gdx.app.log("PlayScreen", "Bam vao nut Yes");
		// the reward can be claimed only once per day
		if (GameSession.getInstance().getSettings().getDayShare() != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
			// share on Facebook for the reward
			GameApp.getFacebook().shareFeed(new DailyRewardClaimListener(this));
			// The timer is resumed by DailyRewardClaimListener after the share, not here.
			screen.rewardDialog.hide();
		} else {
			screen.rewardDialog.hide();
			PlayScreen.toast.show("Bạn đã nhận phần thưởng hôm nay", 2000);
			screen.timer.resume();
		}
	}
}
