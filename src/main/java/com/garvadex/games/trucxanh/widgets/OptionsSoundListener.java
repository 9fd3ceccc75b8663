/*
 * Sound toggle of the options panel: it saves the new state to Settings and applies it to the
 * session's SoundManager.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.GameSession;

final class OptionsSoundListener extends ClickListener {
	final OptionsPanel panel;

	OptionsSoundListener(final OptionsPanel optionsPanel) {
		panel = optionsPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		// Example: with sound on, the toggle becomes unchecked and Settings and SoundManager both
		// get false; the next click sets all three to true.
		panel.soundToggle.setChecked(!GameSession.getInstance().getSound()
				.isEnabled());
		// The new state is the inverse of the sound player's current state, not of the toggle, so
		// the toggle is resynchronised on every click.
		GameSession.getInstance().getSettings()
				.setSoundEnabled(panel.soundToggle.isChecked());
		GameSession.getInstance().getSound()
				.setEnabled(panel.soundToggle.isChecked());
	}
}
