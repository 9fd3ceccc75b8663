/*
 * Click handler for the ExpandingMenu circle. Each click turns the gear half a turn, plays the
 * click sound, scales the menu table between 0 and 1 over 0.3 seconds and flips the menu's
 * expanded flag.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.SoundEffect;

final class ExpandMenuListener extends ClickListener {
	final ExpandingMenu panel;

	ExpandMenuListener(final ExpandingMenu expandingMenu) {
		panel = expandingMenu;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		// The gear turns +180 when opening and -180 when closing, so it is back at its start angle
		// after each open-and-close pair.
		panel.rotatingIcon.addAction(Actions.rotateBy(
				panel.expanded ? -(float) 180 : 180, 0.3f));
		GameSession.getInstance().getSound().play(SoundEffect.CLICK);

		if (panel.expanded) {
			panel.menuTable.addAction(Actions.parallel(Actions.scaleTo(0, 0,
					0.3f)));
			panel.expanded = false;
		} else {
			panel.menuTable.addAction(Actions.parallel(Actions.scaleTo(1, 1,
					0.3f)));
			panel.expanded = true;
		}

		super.clicked(event, x, y);
	}
}
