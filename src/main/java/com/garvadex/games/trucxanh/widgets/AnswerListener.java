/*
 * Handles the verdict on a question card, and data must be a non-null Boolean because it is cast
 * without a check. A correct answer plays the success sound, adds the quiz reward to the screen's
 * coin score, saves the new total to settings and hides the cell. A wrong answer plays the failure
 * sound and leaves the cell visible.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.utils.Timer;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.SoundEffect;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.play.PlayScreen;

final class AnswerListener implements Callback {
	/**
	 * Zero-based, as passed by the board, so it indexes cells directly.
	 */
	private final int cellIndex;
	final MatrixBoard owner;
	
	AnswerListener(MatrixBoard board, int index) {
		this.owner = board;
		cellIndex = index;
	}

	@Override
	public final void onResult(Object data) {
		// The reset runs 4 s later on the render thread whatever the answer, after the 3000 ms
		// toast.
		Timer.schedule(new ResetTask(this), 4);
		owner.banner.updateChoices();
		boolean result = (Boolean) data;
		if(result){
			GameSession.getInstance().getSound().play(SoundEffect.QUES_CORRECT);
			PlayScreen.toast.show("Chúc mừng bạn đã trả lời đúng#Bạn được tặng " + Constants.QUIZ_REWARD + " đồng", 3000);
			PlayScreen.coins.addScore(Constants.QUIZ_REWARD);
			// Saved after the addition, so the stored coins already include the reward.
			GameSession.getInstance().getSettings().setUserCoins(PlayScreen.coins.getScore());
			owner.cells.get(cellIndex).setVisible(false);
		}else{
			GameSession.getInstance().getSound().play(SoundEffect.QUES_INCORRECT);
			PlayScreen.toast.show("Câu trả lời không chính xác", 3000);
			owner.cells.get(cellIndex).setVisible(true);
		}
		
	}
}
