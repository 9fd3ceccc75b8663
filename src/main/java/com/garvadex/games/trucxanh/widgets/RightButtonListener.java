/*
 * Right button of a DialogPanel, mirroring LeftButtonListener: each click calls onRightButton with
 * a null result; on the main-menu exit dialog this is the choice that stays in the game.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RightButtonListener extends ClickListener {

	final DialogPanel panel;

	RightButtonListener(final DialogPanel dialogPanel) {
		panel = dialogPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		// onRightButton must be assigned before the button can be clicked.
		panel.onRightButton.onResult(null);
	}
}
