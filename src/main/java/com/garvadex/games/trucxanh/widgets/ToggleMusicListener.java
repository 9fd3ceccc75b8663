/*
 * Click handler for the music toggle. It flips the toggle's checked flag, stores the new value in
 * the settings and enables or disables the music player to match. Unlike the effects listener, the
 * flip is based on the toggle itself rather than on the player.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.GameSession;

final class ToggleMusicListener extends ClickListener {
	final ExpandingMenu panel;

	ToggleMusicListener(final ExpandingMenu expandingMenu) {
		panel = expandingMenu;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		panel.musicToggle.setChecked(!panel.musicToggle.isChecked());
		GameSession.getInstance().getSettings()
				.setMusicEnabled(panel.musicToggle.isChecked());
		GameSession.getInstance().getMusic()
				.setEnabled(panel.musicToggle.isChecked());
	}
}
