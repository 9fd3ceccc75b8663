/*
 * Paired with EnableGuessButtonCallback; the two set only the guess button's enabled flag, and the
 * result argument is never read.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class DisableGuessButtonCallback implements Callback {
	final PlayScreen screen;

	DisableGuessButtonCallback(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object result) {
		// Disables the guess button once the board shows a question card, so GuessButtonListener
		// ignores clicks.
		screen.guessButton.setEnabled(false);
	}
}
