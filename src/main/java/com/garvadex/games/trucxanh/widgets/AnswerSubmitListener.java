/*
 * Submit button of AnswerDialog: reads the native input field through GameApp and passes the typed
 * text to the dialog's resultCallback.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.trucxanh.GameApp;

final class AnswerSubmitListener extends ClickListener {
	final AnswerDialog panel;

	AnswerSubmitListener(final AnswerDialog dialog) {
		panel = dialog;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		// Blank or whitespace-only input is ignored. The untrimmed text is passed on.
		if (!GameApp.getInputField().getText().trim().equals("")) {
			// For example "   " is dropped, while "  abc " is sent with its spaces;
			// QuestionRound.checkAnswer trims on its own side.
			panel.resultCallback.onResult(GameApp.getInputField()
					.getText());
		}
	}
}
