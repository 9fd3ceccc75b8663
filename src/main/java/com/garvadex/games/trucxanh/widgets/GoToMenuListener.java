/*
 * Click handler for an OptionsPanel control. After the base click handling, it fades out the
 * current toast through ToastManager and has the game of GameSession's screen show
 * ScreenType.MainMenuScreen.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.ToastManager;
import com.garvadex.games.trucxanh.play.ScreenType;

final class GoToMenuListener extends ClickListener {
	final OptionsPanel panel;

	GoToMenuListener(final OptionsPanel optionsPanel) {
		panel = optionsPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		ToastManager.getInstance().fadeOutToast();
		GameSession.getInstance().getScreen().getGame()
				.showScreen(ScreenType.MainMenuScreen);
	}
}
