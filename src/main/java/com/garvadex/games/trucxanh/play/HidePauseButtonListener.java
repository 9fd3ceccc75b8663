package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class HidePauseButtonListener implements Callback {
	final PlayScreen screen;

	HidePauseButtonListener(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object option) {
		// Disables the pause button once the board reports a selection, so PauseButtonListener
		// ignores clicks.
		screen.pauseButton.setEnabled(false);
	}
}
