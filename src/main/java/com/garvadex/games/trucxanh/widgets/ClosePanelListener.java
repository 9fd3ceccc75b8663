/*
 * Click handler that reports an AnswerDialog's dismissal by passing null to its dismissCallback,
 * after the base ClickListener bookkeeping.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ClosePanelListener extends ClickListener {

	final AnswerDialog panel;

	ClosePanelListener(final AnswerDialog dialog) {
		panel = dialog;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		panel.dismissCallback.onResult(null);
	}
}
