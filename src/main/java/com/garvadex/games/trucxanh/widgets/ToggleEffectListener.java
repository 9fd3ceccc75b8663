/*
 * Click handler for the sound-effect toggle. It sets the toggle to the opposite of the sound
 * player's current enabled state, then saves that value to the settings and applies it to the
 * player, so the toggle, the settings and the player agree after each click.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.GameSession;

final class ToggleEffectListener extends ClickListener {
	final ExpandingMenu panel;

	ToggleEffectListener(final ExpandingMenu expandingMenu) {
		panel = expandingMenu;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		panel.effectToggle.setChecked(!GameSession.getInstance().getSound()
				.isEnabled());
		GameSession.getInstance().getSettings()
				.setSoundEnabled(panel.effectToggle.isChecked());
		GameSession.getInstance().getSound()
				.setEnabled(panel.effectToggle.isChecked());
	}
}
