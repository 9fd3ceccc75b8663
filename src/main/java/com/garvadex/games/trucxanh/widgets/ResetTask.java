/*
 * Runs four seconds after an answer: it re-enables board input, hides the question banner and
 * calls onQuestionHidden, which must be set.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.utils.Timer;

final class ResetTask extends Timer.Task {
	final AnswerListener owner; 
	
	ResetTask(AnswerListener answerListener) {
		this.owner = answerListener;
	}

	@Override
	public final void run() {
		owner.owner.inputEnabled = true;
		owner.owner.banner.setVisible(false);
		owner.owner.onQuestionHidden.onResult(null);
	}
}
