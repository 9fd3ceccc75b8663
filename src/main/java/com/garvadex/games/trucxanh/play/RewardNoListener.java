/*
 * Handles the No button of the daily-reward dialog: it hides the dialog and resumes the round
 * timer without granting any reward.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class RewardNoListener implements Callback {
	final PlayScreen screen;

	RewardNoListener(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object result) {
		Gdx.app.log("PlayScreen", "Bam vao nut No");
		screen.rewardDialog.hide();
		screen.timer.resume();
	}
}
