/*
 * Left button of a DialogPanel: each click calls the panel's onLeftButton with a null result, so
 * that callback must not use its argument.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LeftButtonListener extends ClickListener {

	final DialogPanel panel;

	LeftButtonListener(final DialogPanel dialogPanel) {
		panel = dialogPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		// onLeftButton must be assigned before the button can be clicked.
		panel.onLeftButton.onResult(null);
	}
}
