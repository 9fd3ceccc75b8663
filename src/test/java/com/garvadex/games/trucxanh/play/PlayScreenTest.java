/*
 * Robolectric tests that play the board, quiz cards, picture guess, hints, pause menu and saved
 * progress through Device, tapping stage points and Android views as a player would and reading
 * private fields by reflection. Each test seeds the TrucXanh preferences before its first
 * openPlay, which starts the device. Later openPlay calls reuse that device and enter again from
 * the main menu. The game's delays run on real time while its animations run on frames, so tests
 * sleep past a delay and then play or draw frames before asserting. Cell i of the answer board is
 * taken to be card i of play.round.getCards(), and card value 23 marks a quiz card.
 */
package com.garvadex.games.trucxanh.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.TimeUtils;
import com.garvadex.games.device.Device;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.Settings;
import com.garvadex.games.trucxanh.R;
import com.garvadex.games.trucxanh.questions.Question;
import com.garvadex.games.trucxanh.widgets.MatrixCell;
import com.garvadex.games.trucxanh.widgets.QuestionPanel;
import com.garvadex.games.trucxanh.widgets.TextPanel;
import com.garvadex.games.trucxanh.widgets.TimedMessage;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	Device device;
	PlayScreen play;

	/**
	 * Each call opens a fresh editor, so every chain of puts must end in its own commit, as open
	 * and the tests do.
	 */
	static SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("TrucXanh", 0).edit();
	}

	/** A player who has played before, with these coins, taps "Chơi game". */
	PlayScreen open(int coins) {
		// With first_time false the play screen skips the 50-coin first-play gift that
		// firstPlayGivesFiftyCoinsOnce expects when the key is absent.
		prefs().putBoolean("first_time", false).putInt("user_coins", coins).commit();
		return openPlay();
	}

	PlayScreen openPlay() {
		// The device starts once per test; a second openPlay reuses it and needs the main menu
		// showing again, as after GoToMenuListener.
		if (device == null) {
			device = Device.start();
		}
		device.openPlayScreen();
		play = (PlayScreen) device.screen();
		return play;
	}

	Settings settings() {
		return GameSession.getInstance().getSettings();
	}

	@SuppressWarnings("unchecked")
	List<MatrixCell> cells() {
		return (List<MatrixCell>) Device.field(play.answerBoard, "cells");
	}

	void tapCell(int index) {
		MatrixCell cell = cells().get(index);
		// Taps 50 units right of and above the cell's corner, so the tap hits only while the
		// cell's x and y are stage coordinates and it is larger than 50 each way.
		device.tap(cell.getX() + 50, cell.getY() + 50);
	}

	boolean faceUp(int index) {
		return !(Boolean) Device.field(cells().get(index), "faceDown");
	}

	/**
	 * Searches only after the given index, so -1 means from the start and a found index gives its
	 * pair: for cards 23, 5, 7, 5, indexOf(5, 1) is 3 and indexOf(7, 2) is -1.
	 */
	int indexOf(int value, int after) {
		List<Integer> cards = play.round.getCards();
		for (int i = after + 1; i < cards.size(); i++) {
			if (cards.get(i) == value) {
				return i;
			}
		}
		return -1;
	}

	/** The first card that is a face, not the question card. */
	int firstFace() {
		int i = 0;
		// The loop has no bound of its own, so it needs the board to hold at least one card that
		// is not 23.
		while (play.round.getCards().get(i) == 23) {
			i++;
		}
		return i;
	}

	String[] lines(TimedMessage message) {
		return (String[]) Device.field(message, "lines");
	}

	void tapIn(Actor root, String listener) {
		// Device.find gives null when no actor below root has a listener of that simple class
		// name, and the tap then fails with a NullPointerException.
		device.tap(Device.find((Group) root, listener));
	}

	/** The guess button, yes on "guess the picture?", then the answer typed in the Android field. */
	EditText guess(String answer) {
		device.tap(play.guessButton);
		// Each 400 ms of frames lets the dialog, then the Android input field, come up; the answer
		// is only typed, and callers submit it through AnswerSubmitListener.
		device.play(400);
		tapIn(play.guessDialog, "LeftButtonListener");
		device.play(400);
		EditText field = (EditText) device.activity.findViewById(R.id.editTxt);
		field.setText(answer);
		return field;
	}

	@Test
	public void matchingPairFadesOutAndOtherFacesTurnBack() {
		open(0);
		int a = firstFace();
		int b = indexOf(play.round.getCards().get(a), a);
		int c = a + 1;
		// c is the next face that is neither b nor a match for a, and d the next after c that does
		// not match c, so c and d are a mismatched pair.
		while (c == b || play.round.getCards().get(c) == 23 || play.round.getCards().get(c) == play.round.getCards().get(a)) {
			c++;
		}
		int d = c + 1;
		while (d == b || play.round.getCards().get(d) == 23 || play.round.getCards().get(d) == play.round.getCards().get(c)) {
			d++;
		}
		tapCell(a);
		tapCell(b);
		assertTrue(faceUp(a) && faceUp(b));
		// Sleeping 1300 ms of real time and then playing 500 ms of frames lets both the game's
		// timers and its actions run out before the pair is checked.
		Device.sleep(1300);
		device.play(500);
		assertTrue(play.round.isAnswered(a) && play.round.isAnswered(b));
		assertFalse(((Actor) Device.field(cells().get(a), "backImage")).isVisible());

		tapCell(c);
		tapCell(d);
		int e = 0;
		// e is the first index outside the four, tapped while c and d are still up; that third
		// card must stay face down.
		while (e == a || e == b || e == c || e == d) {
			e++;
		}
		tapCell(e);
		assertTrue(faceUp(c) && faceUp(d));
		assertFalse(faceUp(e));
		Device.sleep(1300);
		// The cards turn back on the render thread, at the next frame.
		assertTrue(faceUp(c) && faceUp(d));
		device.play(600);
		assertFalse(faceUp(c) || faceUp(d));
		assertFalse(play.round.isAnswered(c));
	}

	@Test
	public void quizCardsAskTheLeastAskedQuestionsAndPayForTheRightOption() {
		open(0);
		int first = indexOf(23, -1);
		int second = indexOf(23, first);
		QuestionPanel banner = play.answerBoard.getBanner();

		tapCell(first);
		assertTrue(banner.isVisible());
		Question asked = (Question) Device.field(banner, "currentQuestion");
		// The question counts as asked once it shows, so its count is already 1 before any option
		// is tapped.
		assertEquals(1, asked.getTimesAnswered());
		assertFalse(play.guessButton.isEnabled());
		device.play(2300);
		String[] options = {"OptionAListener", "OptionBListener", "OptionCListener", "OptionDListener"};
		// getCorrectIndex runs 1 to 4 for A to D, so modulo 4 picks the option after the right
		// one, wrapping D to A: a correct index of 4 taps options[0].
		tapIn(banner, options[asked.getCorrectIndex() % 4]);
		// A wrong answer pays nothing and the quiz card stays on the board.
		assertEquals(0, PlayScreen.coins.getScore());
		assertTrue(cells().get(first).isVisible());
		// After 4200 ms of real time the banner stays up until the next frame hides it and enables
		// the guess button again.
		Device.sleep(4200);
		assertTrue(banner.isVisible());
		device.frame();
		assertFalse(banner.isVisible());
		assertTrue(play.guessButton.isEnabled());

		tapCell(second);
		Question next = (Question) Device.field(banner, "currentQuestion");
		assertNotEquals(asked.getQuestionId(), next.getQuestionId());
		device.play(2300);
		// correctIndex - 1 maps 1 to 4 onto options[0] to [3], so this taps the right option,
		// which pays 5 coins to the score and the saved settings.
		tapIn(banner, options[next.getCorrectIndex() - 1]);
		assertEquals(5, PlayScreen.coins.getScore());
		assertEquals(5, settings().getUserCoins());
		assertFalse(cells().get(second).isVisible());
		// Quiz texts hold □ for the blank, and the test expects choiceLabels[1] to show the
		// correct answer with no □ left.
		String shown = ((Label[]) Device.field(banner, "choiceLabels"))[1].getText().toString();
		assertTrue(shown.contains(next.getCorrectAnswer()) && !shown.contains("□"));
		assertTrue(new File(device.activity.getFilesDir(), "data/ques_used_times.xml").exists());
	}

	@Test
	public void timeUpStopsTheBoardAndTurnsCardsBack() {
		open(0);
		assertEquals(80, play.timer.getRemaining());
		int a = firstFace();
		tapCell(a);
		// Moving startTime back 81 s, one more than the 80 on the clock, makes the next frames
		// find time up without waiting.
		Device.set(play.timer, "startTime", TimeUtils.millis() - 81000);
		device.play(600);
		assertTrue(play.round.isFinished());
		assertFalse(faceUp(a));
		assertTrue(PlayScreen.toast.isVisible());
		assertEquals("Thời gian đã hết bạn hãy đoán hình nền", lines(PlayScreen.toast)[0]);
		int b = a + 1;
		tapCell(b);
		assertFalse(faceUp(b));
	}

	@Test
	public void rightGuessPaysAndTheNextStageStartsWithANewPicture() {
		prefs().putInt("current_stage_level", 2).commit();
		open(0);
		int picture = play.round.getQuestionId();
		int picked = firstFace();
		tapCell(picked);
		// The key is padded and upper-cased, so the guess must pass with blanks trimmed and case
		// ignored; QuestionDataTest checks stored keys are lower case.
		EditText field = guess("  " + play.round.getCurrentQuestion().getMainKey().toUpperCase() + " ");
		assertTrue(play.overlay.isVisible());
		tapIn(play.overlay, "AnswerSubmitListener");
		// A right guess pays 10 coins, then clears the field and takes it off its parent view.
		assertEquals(10, settings().getUserCoins());
		assertEquals("", field.getText().toString());
		assertNull(field.getParent());
		Device.sleep(3100);
		device.frame();
		// The stage-complete panel is found as the parent of the actor holding PanelClickListener,
		// and the stage level is already saved as 3 before the tap.
		TextPanel complete = (TextPanel) Device.find(play.getRoot(), "PanelClickListener").getParent();
		assertEquals(3, settings().getCurrentStageLevel());
		// The managed texture count must match before and after the tap, so loading the next
		// picture leaves no extra texture behind.
		int textures = Texture.getNumManagedTextures();
		tapIn(complete, "PanelClickListener");
		assertEquals(textures, Texture.getNumManagedTextures());
		assertEquals(3, play.round.getStageId());
		assertNotEquals(picture, play.round.getQuestionId());
		assertEquals(play.round.getQuestionId(), settings().getCurrentQuestionId());
		device.frame();
		assertFalse((Boolean) Device.field(play.timer, "paused"));
		assertTrue(device.activity.findViewById(R.id.editTxt) == null);

		// The card picked before the guess is forgotten: the first pick of the new stage waits.
		int next = picked + 1;
		while (play.round.getCards().get(next) == 23) {
			next++;
		}
		tapCell(next);
		Device.sleep(1300);
		device.play(500);
		assertTrue(faceUp(next));
		assertFalse(play.round.isAnswered(next));
	}

	@Test
	public void wrongGuessGoesOnUntilTimeIsUpThenRetriesTheSamePicture() {
		open(0);
		int picture = play.round.getQuestionId();
		guess("sai roi");
		tapIn(play.overlay, "AnswerSubmitListener");
		// The wrong-answer message is the last child added to the stage root, which Array.peek
		// returns.
		assertEquals("Rất tiếc! Đáp án không chính xác", lines((TimedMessage) play.getRoot().getChildren().peek())[0]);
		Device.sleep(3100);
		device.frame();
		// With time left a wrong guess resumes the timer and shows no panel, so the round goes on.
		assertFalse((Boolean) Device.field(play.timer, "paused"));
		assertNull(Device.find(play.getRoot(), "PanelClickListener"));

		Device.set(play.timer, "startTime", TimeUtils.millis() - 81000);
		device.play(2200);
		guess("sai roi");
		tapIn(play.overlay, "AnswerSubmitListener");
		Device.sleep(3100);
		device.frame();
		// After time is up a wrong guess ends in the panel, and tapping it replays stage 1 with
		// the same picture and 80 on the timer.
		tapIn(play.getRoot(), "PanelClickListener");
		assertEquals(1, play.round.getStageId());
		assertEquals(picture, play.round.getQuestionId());
		assertFalse(play.round.isFinished());
		assertEquals(80, play.timer.getRemaining());
	}

	@Test
	public void emptyGuessDoesNothingAndCancelResumesTheTimer() {
		open(0);
		// A guess of only spaces is not submitted: the overlay stays, and closing it resumes the
		// timer.
		guess("   ");
		tapIn(play.overlay, "AnswerSubmitListener");
		assertTrue(play.overlay.isVisible());
		tapIn(play.overlay, "ClosePanelListener");
		assertFalse(play.overlay.isVisible());
		assertFalse((Boolean) Device.field(play.timer, "paused"));
	}

	@Test
	public void hintsShowTheNextWordForCoinsAndTheLastOneCompletesTheRound() {
		// Picture 1 is "Có công mài sắt có ngày nên kim": eight words, six of them already given.
		prefs().putInt("current_question_id", 1).putInt("hint_number", 6).commit();
		open(60);
		tapIn(play.getRoot(), "HintButtonListener");
		device.play(400);
		tapIn(play.hintDialog, "LeftButtonListener");
		// A hint costs 30 coins: 60 drops to 30 and the hint number goes from 6 to 7.
		assertEquals(30, PlayScreen.coins.getScore());
		assertEquals(30, settings().getUserCoins());
		assertEquals(7, settings().getHintNumber());
		// The hint shows the words given so far and _ for each one still hidden.
		assertEquals("Gợi ý: Có công mài sắt có ngày nên _", play.hintLabel.getText().toString());

		device.play(400);
		tapIn(play.getRoot(), "HintButtonListener");
		device.play(400);
		tapIn(play.hintDialog, "LeftButtonListener");
		// The eighth hint gives the last word and completes the round: the panel shows, the stage
		// level moves to 2 and the hint number goes back to 0.
		assertNotNull(Device.find(play.getRoot(), "PanelClickListener"));
		assertEquals(2, settings().getCurrentStageLevel());
		assertEquals(0, settings().getHintNumber());
	}

	@Test
	public void hintWithFewCoinsOffersAShareThatPaysOnceADay() {
		// With 0 coins, too few for a 30-coin hint, the hint button opens the reward dialog
		// instead.
		open(0);
		tapIn(play.getRoot(), "HintButtonListener");
		device.play(400);
		tapIn(play.rewardDialog, "LeftButtonListener");
		// Publish in the Android share dialog pays 50 coins and saves today's day of the year.
		Device.click(ShadowDialog.getLatestDialog(), "Publish");
		assertEquals(50, settings().getUserCoins());
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), settings().getDayShare());
		List<Map<String, String>> sent = EasyTracker.getInstance(device.activity).sent;
		assertEquals("PlayScreen", sent.get(sent.size() - 1).get("label"));

		// Coins are zeroed in both settings and the score so the next hint again goes to the
		// reward dialog.
		settings().setUserCoins(0);
		PlayScreen.coins.setScore(0);
		device.play(2200);
		tapIn(play.getRoot(), "HintButtonListener");
		device.play(400);
		tapIn(play.rewardDialog, "LeftButtonListener");
		// A second share on the same day is refused with a toast and pays nothing.
		assertEquals("Bạn đã nhận phần thưởng hôm nay", lines(PlayScreen.toast)[0]);
		assertEquals(0, settings().getUserCoins());
	}

	@Test
	public void pauseMenuAndLosingFocusPauseTheRound() {
		open(0);
		tapIn(play.getRoot(), "PauseMenuListener");
		assertTrue((Boolean) Device.field(play.timer, "paused"));
		device.play(500);
		tapIn(play.getRoot(), "OptionsMusicListener");
		assertFalse(settings().isMusicEnabled());
		tapIn(play.getRoot(), "OptionsSoundListener");
		assertFalse(GameSession.getInstance().getSound().isEnabled());
		tapIn(play.getRoot(), "HidePanelListener");
		assertNull(Device.find(play.getRoot(), "HidePanelListener"));
		assertFalse((Boolean) Device.field(play.timer, "paused"));

		// Losing focus pauses the timer, and it stays paused after resume, with the pause menu's
		// GoToMenuListener there to tap.
		device.pauseAndResume();
		assertTrue((Boolean) Device.field(play.timer, "paused"));
		device.play(500);
		tapIn(play.getRoot(), "GoToMenuListener");
		device.until("MainMenuScreen", 2000);
	}

	@Test
	public void firstPlayGivesFiftyCoinsOnce() {
		// No first_time key is seeded, so the first play grants 50 coins, shows the gift toast and
		// starts the particle effect.
		openPlay();
		assertEquals(50, settings().getUserCoins());
		assertEquals("Chúc mừng bạn đã nhận được 50 đồng", lines(PlayScreen.toast)[0]);
		assertFalse(((ParticleEffect) Device.field(play.getParticleActor(), "effect")).isComplete());
		device.play(2200);
		tapIn(play.getRoot(), "PauseMenuListener");
		device.play(500);
		tapIn(play.getRoot(), "GoToMenuListener");
		device.until("MainMenuScreen", 2000);
		// Going to the menu and back on the same device keeps 50 coins, so the gift is given only
		// once.
		openPlay();
		assertEquals(50, settings().getUserCoins());
	}

	@Test
	public void progressSurvivesClosingAndReopeningTheApp() {
		// A 30-coin hint leaves 10 of 40, and one quiz question is asked before the activity
		// finishes and the device closes.
		open(40);
		tapIn(play.getRoot(), "HintButtonListener");
		device.play(400);
		tapIn(play.hintDialog, "LeftButtonListener");
		device.play(400);
		tapCell(indexOf(23, -1));
		Question asked = (Question) Device.field(play.answerBoard.getBanner(), "currentQuestion");
		int picture = play.round.getQuestionId();
		device.activity.finish();
		device.close();

		device = Device.start();
		openPlay();
		assertEquals(1, play.round.getStageId());
		assertEquals(picture, play.round.getQuestionId());
		assertEquals(10, PlayScreen.coins.getScore());
		assertEquals(1, play.hintLevel);
		tapCell(indexOf(23, -1));
		Question next = (Question) Device.field(play.answerBoard.getBanner(), "currentQuestion");
		// The next quiz card asks another question whose count starts at 1, so the asked counts
		// survived the restart along with stage, picture, coins and hint level.
		assertNotEquals(asked.getQuestionId(), next.getQuestionId());
		assertEquals(1, next.getTimesAnswered());
	}
}
