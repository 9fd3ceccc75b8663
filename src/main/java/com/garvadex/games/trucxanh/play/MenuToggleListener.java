package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuToggleListener extends ClickListener
{

	final PlayScreen screen;

	MenuToggleListener(PlayScreen playscreen) {
		super();
		screen = playscreen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float f, float f1)
	{
		super.clicked(inputevent, f, f1);
		// Ignored while a dialog is open, so the pause menu never opens over it.
		if(!screen.dialogOpen)
		{
			screen.controlPanel.pause();
			screen.showPauseMenu();
		}
	
	}
	
}
