package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * Declining quit closes the dialog and resumes the round timer.
 */
final class QuitNoListener implements Callback {
	final PlayScreen screen;

	QuitNoListener(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object mover) {
		Gdx.app.log("PlayScreen", "Bam vao nut No");
		screen.quitDialog.hide();
		screen.controlPanel.resume();
	}
}
