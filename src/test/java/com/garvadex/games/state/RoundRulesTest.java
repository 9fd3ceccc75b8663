/*
 * Robolectric tests of the question rules: one builds a round for a given stage and question and
 * checks the card layout and which answers pass; the other seeds broken and stale use-count files
 * and checks that loading survives and picking stays fair.
 */
package com.garvadex.games.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvadex.games.device.Device;
import com.garvadex.games.trucxanh.questions.BgQuestion;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundRulesTest {

	@Test
	public void aRoundPairsSevenFacesAroundTwoQuestionCardsAndAcceptsEachFormOfTheAnswer() {
		Device.start();
		// Building a round writes its stage to Settings and keeps the question id passed in.
		QuestionRound round = new QuestionRound(null, 4, 2);
		assertEquals(4, GameSession.getInstance().getSettings().getCurrentStageLevel());
		assertEquals(2, round.getQuestionId());
		List<Integer> cards = round.getCards();
		// 16 cells on the 4x4 board: two copies of card 23, the question card, plus seven pairs
		// drawn from cards 1 to 22.
		assertEquals(16, cards.size());
		assertEquals(2, Collections.frequency(cards, 23));
		for (int card : cards) {
			assertTrue(card >= 1 && card <= 23);
			if (card != 23) {
				assertEquals(2, Collections.frequency(cards, card));
			}
		}

		BgQuestion question = round.getCurrentQuestion();
		assertTrue(round.checkAnswer("  " + question.getMainKey().toUpperCase() + "  "));
		assertTrue(round.checkAnswer(question.getSecondKey()));
		assertTrue(round.checkAnswer(question.getExplanation()));
		assertTrue(round.checkAnswer(question.getMainKey().replaceFirst(" ", "  ")));
		assertFalse(round.checkAnswer(question.getMainKey() + " x"));

		// -1 and an id past the list pick the least-used picture and keep its id.
		QuestionRound fresh = new QuestionRound(null, 1, 99);
		assertEquals(fresh.getQuestionId(), GameSession.getInstance().getSettings().getCurrentQuestionId());
		// Picking counts as one use, so attempts reads 1 here.
		assertEquals(1, fresh.getCurrentQuestion().getAttempts());
	}

	@Test
	public void brokenOrStaleUseCountsDoNotStopTheGame() throws Exception {
		File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
		data.mkdirs();
		java.nio.file.Files.write(new File(data, "ques_used_times.xml").toPath(), "<Questions><Question".getBytes());
		// Id 99 matches no picture and is skipped, while picture 1 takes its stored 3 uses.
		java.nio.file.Files.write(new File(data, "bg_ques_used_times.xml").toPath(),
				"<BgQuestions><BgQuestion bgQuesId='99' usedTimes='5'/><BgQuestion bgQuesId='1' usedTimes='3'/></BgQuestions>".getBytes());
		Device.start();
		QuestionManager questions = GameSession.getInstance().getQuestions();
		assertEquals(3, questions.bgQuestions.get(0).getAttempts());
		// The stored 3 uses keep picture 1 out until the other four have been used as often.
		for (int i = 0; i < 8; i++) {
			// Least-used picking spreads 8 picks over the four other pictures, taking each to at
			// most 2, still below 3.
			assertTrue(questions.pickBgQuestion().getQuestionId() != 1);
		}
		// The cut-off question file gives counts from zero, so the first pick reads 1.
		assertEquals(1, questions.pickQuestion().getTimesAnswered());
	}
}
