/*
 * Guess button of the play screen: opens the guess dialog, marks it open, pauses the round timer
 * and calls game.setAdVisible(true).
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class GuessButtonListener extends ClickListener {
	final PlayScreen screen;

	GuessButtonListener(PlayScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The base ClickListener handling runs first, whatever the button state.
		super.clicked(event, x, y);
		
		// Ignored while a question card disables the button; guessDialogOpen then blocks the back
		// key.
		if (screen.guessButton.isEnabled()) {
			// open the guess dialog
			screen.guessDialog.show();
			screen.guessDialogOpen = true;
			screen.timer.pause();
			screen.game.setAdVisible(true);
		}
	}
	
}
