/*
 * Counterpart of BuyHintCallback on the same hintDialog: it leaves coins and hint level untouched
 * and only undoes the pause from HintButtonListener.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * Declining the hint closes the dialog and resumes the round timer.
 */
final class HintNoListener implements Callback {
	final PlayScreen screen;

	HintNoListener(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object result) {
		Gdx.app.log("PlayScreen", "Bam vao nut No");
		screen.hintDialog.hide();
		screen.timer.resume();
	}
}
