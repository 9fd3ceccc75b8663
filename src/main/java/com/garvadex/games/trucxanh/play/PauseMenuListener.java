package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PauseMenuListener extends ClickListener
{

	final PlayScreen screen;

	PauseMenuListener(PlayScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		super.clicked(event, x, y);
		// Ignored while the pause menu is open, so a second one never opens over it.
		if(!screen.pauseMenuOpen)
		{
			screen.timer.pause();
			screen.showPauseMenu();
		}
	
	}
	
}
