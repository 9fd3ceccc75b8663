/*
 * Sets up one round of the card-matching board: it records the stage in settings, selects or
 * restores the background question, and deals a shuffled list of paired card ids. The screen
 * tracks progress by marking revealed positions with markAnswered, and the round is complete once
 * there are as many marks as cards. checkAnswer compares a typed guess against the question's
 * keys.
 */
package com.garvadex.games.state;

import com.garvadex.games.trucxanh.play.PlayScreen;
import com.garvadex.games.trucxanh.questions.BgQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestionRound {
	PlayScreen listener;
	int stageId;
	int gridSize = 4;

	BgQuestion currentQuestion;
	boolean finished;
	
	List<Integer> cards;
	List<Integer> answeredIds;
	
	public QuestionRound(PlayScreen listener, int stageId, int questionId) {
		this.listener = listener;
		this.stageId = stageId;
		GameSession.getInstance().getSettings().setCurrentStageLevel(stageId);
		int questionSize = GameSession.getInstance().getQuestions().bgQuestions.size();
		// A value of -1, or an id beyond the bank, means no stored question, so a least-used one
		// is picked and its id is saved in settings for resuming; otherwise the stored question is
		// reused by its 1-based id.
		if (questionId == -1 || questionId > questionSize) {
			currentQuestion = GameSession.getInstance().getQuestions().pickBgQuestion();			
			GameSession.getInstance().getSettings().setCurrentQuestionId(currentQuestion.getQuestionId());	
		} else {
			currentQuestion = GameSession.getInstance().getQuestions().bgQuestions.get(questionId - 1);
		}
		shuffleCards();
	}
	
	private void shuffleCards() {
		List<Integer> cardIds = new ArrayList<Integer>();
		int[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22};
		for (int id : ids) {
			cardIds.add(id);
		}
		Collections.shuffle(cardIds);
		cards = new ArrayList<Integer>();
		answeredIds = new ArrayList<Integer>();
		if (gridSize == 4) {
			cards.add(23);
			cards.add(23);
		} else if (gridSize == 5) {
			cards.add(23);
			cards.add(23);
			cards.add(23);
		}
		// Example: gridSize 4 gives 16 cells, two 23 cards and (16 - 2) / 2 = 7 pairs; gridSize 5
		// gives 25 cells, three 23 cards and 11 pairs, which fills the board exactly.
		int remainSize = (gridSize * gridSize - cards.size())/2;
		for (int i = 0; i < remainSize; i++) {
			// Each id is added twice so it has a match, and the ids are taken from distinct
			// shuffled entries, so no two pairs share an id.
			cards.add(cardIds.get(i));
			cards.add(cardIds.get(i));
		}
		Collections.shuffle(cards);
	}

	public final int getStageId() {
		return stageId;
	}

	public final int getGridSize() {
		return gridSize;
	}

	public final int getQuestionId() {
		return currentQuestion.getQuestionId();
	}

	public final BgQuestion getCurrentQuestion() {
		return currentQuestion;
	}
	
	public final boolean checkAnswer(String answer) {
		// The guess is lowercased and trimmed, and each double space becomes one, so " Ha  Noi"
		// becomes "ha noi". It is accepted if it equals the main key, the second key or the
		// explanation, each lowercased and trimmed.
		String ans = answer.toLowerCase().trim().replace("  ", " ");
		return currentQuestion.getMainKey().toLowerCase().trim().equals(ans) ||
				currentQuestion.getSecondKey().toLowerCase().trim().equals(ans) ||
				currentQuestion.getExplanation().toLowerCase().trim().equals(ans);
	}

	public final List<Integer> getCards() {
		return cards;
	}

	public final int findSpecialIndex() {
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i) == 24) {
				return i;
			}
		}
		return -1;
	}
	
	public final boolean isAnswered(int index) {
		for (Integer ans : answeredIds) {
			if (ans == index) {
				return true;
			}
		}
		return false;
	}
	
	public final boolean isComplete() {
		// Counts marks rather than distinct positions, so each index should be marked only once.
		return answeredIds.size() == cards.size();
	}

	public final void markAnswered(int index) {
		answeredIds.add(index);
	}
	
	public final boolean isFinished() {
		return finished;
	}
	
	public final void finish() {
		finished = true;
	}
}
