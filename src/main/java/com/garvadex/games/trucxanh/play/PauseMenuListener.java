/*
 * Pause button of the play screen: it stops the round timer before showing the pause menu, so the
 * round cannot run down while the menu is up.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PauseMenuListener extends ClickListener
{

	final PlayScreen screen;

	PauseMenuListener(PlayScreen playscreen) {
		super();
		screen = playscreen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float f, float f1)
	{
		super.clicked(inputevent, f, f1);
		// Ignored while the pause menu is open, so a second one never opens over it.
		if(!screen.pauseMenuOpen)
		{
			screen.timer.pause();
			screen.showPauseMenu();
		}
	
	}
	
}
