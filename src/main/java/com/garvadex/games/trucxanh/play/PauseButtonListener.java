package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PauseButtonListener extends ClickListener {
	final PlayScreen screen;

	PauseButtonListener(PlayScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		
		// Ignored once a board selection disables the button; menuOpen then blocks the back key.
		if (screen.pauseButton.isEnabled()) {
			// open the pause dialog
			screen.pauseDialog.show();
			screen.menuOpen = true;
			screen.controlPanel.pause();
			screen.game.setBannerVisible(true);
		}
	}
	
}
