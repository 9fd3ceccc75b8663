package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackButtonListener extends ClickListener
{

	final HelpScreen screen;

	BackButtonListener(HelpScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		super.clicked(event, x, y);
		// Takes the same path as the Android back key in HelpScreen.keyDown.
		screen.returnToMenu();
	}
}
