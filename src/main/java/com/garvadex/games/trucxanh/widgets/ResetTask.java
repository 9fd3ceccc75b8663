package com.garvadex.games.trucxanh.widgets;

import java.util.TimerTask;

final class ResetTask extends TimerTask {
	final AnswerListener owner; 
	
	ResetTask(AnswerListener answerListener) {
		this.owner = answerListener;
	}

	@Override
	public final void run() {
		owner.owner.inputEnabled = true;
		owner.owner.banner.setVisible(false);
		owner.owner.onTimeout.onResult(null);
	}
}
