package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.GameSession;

final class ToggleSoundListener2 extends ClickListener {
	final OptionsPanel panel;

	ToggleSoundListener2(final OptionsPanel optionsPanel) {
		panel = optionsPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		panel.musicToggle.setChecked(!GameSession.getInstance().getSound()
				.isEnabled());
		// The new state is the inverse of the sound player's current state, not of the toggle, so
		// the toggle is resynchronised on every click.
		GameSession.getInstance().getSettings()
				.setSoundEnabled(panel.musicToggle.isChecked());
		GameSession.getInstance().getSound()
				.setEnabled(panel.musicToggle.isChecked());
	}
}
