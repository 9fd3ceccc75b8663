/*
 * Click listener for the help screen's back button. It runs the default click handling, then calls
 * HelpScreen.returnToMenu.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackButtonListener extends ClickListener
{

	final HelpScreen screen;

	BackButtonListener(HelpScreen helpscreen) {
		super();
		screen = helpscreen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float f, float f1)
	{
		super.clicked(inputevent, f, f1);
		screen.returnToMenu();
	}
}
