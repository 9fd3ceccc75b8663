package com.garvadex.games.trucxanh.play;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.garvadex.games.trucxanh.Constants.BOARD_WIDTH;
import static com.garvadex.games.trucxanh.Constants.FIRST_TIME_GIFT;
import static com.garvadex.games.trucxanh.Constants.SCREEN_HEIGHT;
import static com.garvadex.games.trucxanh.Constants.SCREEN_WIDTH;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.QuestionRound;
import com.garvadex.games.state.SoundEffect;
import com.garvadex.games.trucxanh.GameApp;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.widgets.AnswerDialog;
import com.garvadex.games.trucxanh.widgets.CountdownTimer;
import com.garvadex.games.trucxanh.widgets.DialogPanel;
import com.garvadex.games.trucxanh.widgets.DigitDisplay;
import com.garvadex.games.trucxanh.widgets.MatrixBoard;
import com.garvadex.games.trucxanh.widgets.MatrixCell;
import com.garvadex.games.trucxanh.widgets.OptionsPanel;
import com.garvadex.games.trucxanh.widgets.ScoreLabel;
import com.garvadex.games.trucxanh.widgets.TextPanel;
import com.garvadex.games.trucxanh.widgets.TimedMessage;
import com.garvadex.games.trucxanh.widgets.ToggleButton;

/**
 * Main play screen. It builds the board, timer, dialogs and hint label for the stage stored in the
 * session settings. Flags decide when the back key may open the pause menu. Actors added later
 * draw on top.
 */
public final class PlayScreen extends BaseScreen<GameApp>{
	
	/**
	 * Static so reward listeners can show messages without holding a screen; each new PlayScreen
	 * replaces it.
	 */
	public static TimedMessage toast;

	private Image background;
	private Image header;
	ToggleButton guessButton;
	
	private ToggleButton hintButton;
	private ToggleButton menuButton;
	
	/** Round timer */
	CountdownTimer timer;
	
	/** Question data for the current round */
	QuestionRound round;
	
	/** Modal overlay for entering answers */
	AnswerDialog overlay;
	
	/** Main question image shown on screen */
	Image questionImage;
	
	/** Stage icon and stage number display */
	private Image stageIcon;
	DigitDisplay stageLabel;
	
	/** Player coins */
	public static ScoreLabel coins;
	
	/** layout board for image fragments */
	MatrixBoard answerBoard;
	
	/** Image frame */
	Image frame;
	
	/** Current hint level */
	int hintLevel = 0;
	
	/** true while the guess dialog is open */
	boolean guessDialogOpen = false;
	
	/** true while the answer overlay is shown */
	boolean answerOverlayOpen = false;
	
	/**
	 * Cleared in loadNextRound; while true the back key does not open the pause menu.
	 */
	boolean transitioning = false;
	
	/** true while the pause menu is shown */
	boolean pauseMenuOpen = false;
	
	/** true if the particle effect should start on next render */
	boolean rewardPending = false;
	
	/** Left edge of the question image and board */
	int boardX;
	
	/** Bottom edge of the question image and board */
	int boardY;
	
	/** Font to use for toast */
	BitmapFont font = Assets.skin.get("banhmi-font", BitmapFont.class);
	
	/** Background for answer label */
	Image hintBackground;
	
	/** Label showing the answer text */
	Label answerLabel;
	
	/** Label to display hint */
	Label hintLabel;
	
	/** Dialog asking whether to guess the picture */
	DialogPanel guessDialog;
	
	/** Dialog offering a hint for coins */
	DialogPanel hintDialog;
	
	/** Dialog on reward */
	DialogPanel rewardDialog;
	
	public PlayScreen(GameApp game) {
		super(game);
		
		font.setColor(MatrixCell.hexToColor("fffbcd"));
		// show background image
		background = new Image(new TextureRegionDrawable(Assets.playGameBg));
		background.setSize(SCREEN_WIDTH, SCREEN_HEIGHT);
		addActor(background);
		
		// Left edge that centres a BOARD_WIDTH-wide image; the frame, question image and board are
		// all placed from it and boardY.
		boardX = SCREEN_WIDTH / 2 - BOARD_WIDTH / 2;
		boardY = 100;
		
		// show matrix frame
		frame = new Image(new TextureRegionDrawable(Assets.matrixFrame));
		frame.setSize(SCREEN_WIDTH, SCREEN_WIDTH);
		// Offset 40 units left and down so the frame surrounds the question image at (boardX,
		// boardY).
		frame.setPosition(boardX - 40, boardY - 40);
		addActor(frame);
		
		// show header image
		header = new Image(new TextureRegionDrawable(Assets.title));
		header.setPosition(0, 750);
		addActor(header);
		
		// show buttons
		guessButton = new ToggleButton(Assets.puzzleFrameIcon, null, null);
		guessButton.setPosition(SCREEN_WIDTH / 2 - guessButton.getWidth() / 2, 570);
		guessButton.addListener(new GuessButtonListener(this));
		addActor(guessButton);
		
		hintButton = new ToggleButton(Assets.hintButton, null, null);
		hintButton.setPosition(guessButton.getX() + guessButton.getWidth() + 20, 570);
		// Every 3 seconds the button jumps 10 up and settles in shrinking steps (10, 5, 3, 2).
		// Each up move has an equal down move, so it ends where it started.
		hintButton.addAction(Actions.forever(Actions.sequence(
				Actions.delay(3f),
				Actions.moveBy(0, 10f, 0.3f),
				Actions.moveBy(0, -10f, 0.1f),
				Actions.moveBy(0, 5f, 0.05f),
				Actions.moveBy(0, -5f, 0.05f),
				Actions.moveBy(0, 3f, 0.05f),
				Actions.moveBy(0, -3f, 0.05f),
				Actions.moveBy(0, 2f, 0.05f),
				Actions.moveBy(0, -2f, 0.05f)
				)));
		hintButton.addListener(new HintButtonListener(this));
		addActor(hintButton);
		
		menuButton = new ToggleButton(Assets.pauseButton, null, null);
		menuButton.setPosition(430, 760);
		menuButton.addListener(new PauseMenuListener(this));
		addActor(menuButton);
		
		// add coin scoring
		Image coinIcon = new Image(Assets.dollar);
		coinIcon.setPosition(5, 705);
		addActor(coinIcon);
		
		coins = new ScoreLabel();
		// Coins start from settings; every later change is written back with setUserCoins so both stay
		// equal.
		int value = GameSession.getInstance().getSettings().getUserCoins();
		coins.setScore(value);
		addActor(coins);
		
		// add timer
		timer = new CountdownTimer();
		timer.onFinish = new TimeUpCallback(this);
		addActor(timer);
		
		// load game
		int stageId = GameSession.getInstance().getSettings().getCurrentStageLevel();
		int questionId = GameSession.getInstance().getSettings().getCurrentQuestionId();
		// Read from settings so words already revealed survive reopening the screen.
		this.hintLevel = GameSession.getInstance().getSettings().getHintNumber();
		round = new QuestionRound(this, stageId, questionId);
		
		// prepare overlay for answer entry
		overlay = new AnswerDialog();
		overlay.resultCallback = new AnswerCallback(this);
		overlay.dismissCallback = new DismissCallback(this);
		
		// load question image from assets
		String textureFile = "questions/" + round.getQuestionId() + ".png";
		// A new Texture per question, named after the question id, e.g. id 7 loads
		// questions/7.png.
		Texture texture = new Texture(Gdx.files.internal(textureFile));
		TextureRegion region = new TextureRegion(texture);
		questionImage = new Image(new TextureRegionDrawable(region));
		questionImage.setPosition(boardX, boardY);
		questionImage.setSize(BOARD_WIDTH, BOARD_WIDTH);
		addActor(questionImage);
		
		stageIcon = new Image(new TextureRegionDrawable(Assets.ring));
		stageIcon.setPosition(SCREEN_WIDTH / 2 - stageIcon.getWidth() / 2 - 20, 755);
		addActor(stageIcon);
		
		stageLabel = new DigitDisplay(Assets.stageNumber,(int)( stageIcon.getX() + stageIcon.getWidth() + 5), 755);
		addActor(stageLabel);
		stageLabel.setValue(round.getStageId());
		
		// init answer board
		answerBoard = new MatrixBoard(round.getGridSize(), round, boardX, boardY);
		answerBoard.onComplete = new NoOpListener(this);
		answerBoard.onQuestionShown = new DisableGuessButtonCallback(this);
		answerBoard.onQuestionHidden = new EnableGuessButtonCallback(this);
		addActor(answerBoard);
		
		hintBackground = new Image(Assets.blackBackground);
		// Half-transparent backing for the answer label, hidden until the round is complete.
		hintBackground.addAction(Actions.alpha(0.5f));
		hintBackground.setVisible(false);
		addActor(hintBackground);
		
		// add answer label
		LabelStyle answerStyle = Assets.skin.get("banhmi-white-text", LabelStyle.class);
		answerLabel = new Label(round.getCurrentQuestion().getExplanation(), answerStyle);
		// Centred on x = 240, just inside the top of the frame.
		answerLabel.setPosition( SCREEN_WIDTH / 2 - answerLabel.getPrefWidth() / 2, boardY + frame.getHeight() - 40);
		answerLabel.setVisible(false);
		addActor(answerLabel);
		// Backing is 15 units wider than the text on each side and 5 units lower, e.g. text 200
		// wide gives 230 × 40 at x = 125.
		hintBackground.setSize(answerLabel.getPrefWidth() + 30, 40);
		hintBackground.setPosition(SCREEN_WIDTH / 2 - hintBackground.getWidth() / 2, boardY + frame.getHeight() - 45);
		
		// add player hint
		LabelStyle hintStyle = Assets.skin.get("banhmi-brown-text", LabelStyle.class);
		hintLabel = new Label("", hintStyle);
		hintLabel.setPosition( 140, 680);
		addActor(hintLabel);
		
		// start round timer
		timer.start();
		
		// add overlay on top of everything
		addActor(overlay);
		// Kept in the stage but hidden until openAnswerOverlay.
		overlay.setVisible(false);
		
		// add toast
		toast = new TimedMessage(font);
		addActor(toast);
		
		// add other dialogs
		guessDialog = new DialogPanel(Assets.puzzleTitleText);
		guessDialog.onLeftButton = new ConfirmYesCallback(this);
		guessDialog.onRightButton = new ConfirmNoCallback(this);
		
		hintDialog = new DialogPanel(Assets.hintText);
		hintDialog.onLeftButton = new BuyHintCallback(this);
		hintDialog.onRightButton = new HintNoListener(this);
		
		rewardDialog = new DialogPanel(Assets.shareFbText, Assets.smallButton, Assets.yesButton, Assets.smallButton, Assets.noButton);
		rewardDialog.onLeftButton = new DailyRewardYesListener(this);
		rewardDialog.onRightButton = new RewardNoListener(this);
		
		// update hint
		updateHint();
		
		// add reward daily
		if(GameSession.getInstance().getSettings().isFirstTime()){
			// Adds FIRST_TIME_GIFT coins and saves the total; rewardPending makes the first render
			// start the particle effect.
			coins.addScore(FIRST_TIME_GIFT);
			GameSession.getInstance().getSettings().setUserCoins(coins.getScore());
			rewardPending = true;
			toast.show("Chúc mừng bạn đã nhận được 50 đồng", 2000);
		}
	}

	/**
	 * Hide the board banner and show the answer overlay
	 */
	final void openAnswerOverlay() {
		answerBoard.getBanner().setVisible(false);
		// Blocks the back key while the answer overlay is up.
		answerOverlayOpen = true;
		overlay.setVisible(true);
		GameApp.getInputField().setEnabled(true);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Opens the pause menu only when no dialog, overlay or transition is active; returns false
		// so the key is not consumed.
		if ( (keycode == Keys.BACK) && !guessDialogOpen && !answerOverlayOpen && !transitioning && !pauseMenuOpen) {
			timer.pause();
			showPauseMenu();
			
		}
		return false;
	}
	
	/**
	 * Show pause menu panel containing options and buttons
	 */
	final void showPauseMenu() {
		// Stops the back key from stacking a second options panel; PausePopupCloseListener clears
		// it.
		pauseMenuOpen = true;
		game.setAdVisible(true);
		OptionsPanel pauseMenu = new OptionsPanel();
		pauseMenu.refreshToggles();
		addActor(pauseMenu);

		// Starts transparent and fades in over 0.3s while bouncing up 10, down 20, up 10, a net
		// move of zero.
		pauseMenu.addAction(sequence(alpha(0), parallel(fadeIn(0.3f), sequence(moveBy(0, 10, 0.1f), moveBy(0, -20, 0.1f), moveBy(0, 10, 0.1f)))));
		pauseMenu.resultCallback = new PausePopupCloseListener(this, pauseMenu);
	}
	
	/**
	 * Reset state and load the question of the next round
	 */
	final void loadNextRound() {
		// Clears all three flags so the back key works again in the new round.
		guessDialogOpen = false;
		answerOverlayOpen = false;
		transitioning = false;
		
		// Reads the question from round as it stands; round is not advanced here. The last
		// picture's texture is freed first.
		String textureFile = "questions/" + round.getQuestionId() + ".png";
		((TextureRegionDrawable) questionImage.getDrawable()).getRegion().getTexture().dispose();
		Texture texture = new Texture(Gdx.files.internal(textureFile));
		TextureRegion region = new TextureRegion(texture);
		questionImage.setDrawable(new TextureRegionDrawable(region));
		
		stageLabel.setValue(round.getStageId());
		answerBoard.reset(round.getGridSize(), round);
		
		LabelStyle answerStyle = Assets.skin.get("banhmi-white-text", LabelStyle.class);
		answerLabel = new Label(round.getCurrentQuestion().getExplanation(), answerStyle);
		// Centres the text over the question image.
		answerLabel.setPosition(boardX + BOARD_WIDTH / 2 - answerLabel.getPrefWidth() / 2, boardY + frame.getHeight() - 40);
		answerLabel.setVisible(false);
		addActor(answerLabel);
		hintBackground.setSize(answerLabel.getPrefWidth() + 30, 40);
		hintBackground.setPosition(SCREEN_WIDTH / 2 - hintBackground.getWidth() / 2, boardY + frame.getHeight() - 45);
		hintBackground.setVisible(false);
		
		timer.start();
	}
	
	/**
	 * Show round complete message
	 */
	final void showRoundComplete() {
		answerBoard.fadeAllCells();
		answerLabel.setVisible(true);
		hintBackground.setVisible(true);
		
		TextPanel completeDialog = new TextPanel("Hoàn tất vòng " + round.getStageId() + "#Tiếp tục chơi vòng tiếp theo?");
		completeDialog.listener = new NextRoundCallback(this, completeDialog);
		// Stage is advanced and saved before the player picks "continue", so progress moves on
		// even if the app closes here.
		GameSession.getInstance().getSettings().setCurrentStageLevel(round.getStageId() + 1);
		GameSession.getInstance().getSettings().setCurrentQuestionId(-1);
		addActor(completeDialog);
		
		game.setAdVisible(true);
		timer.pause();
		
		// reset hint level
		this.hintLevel = 0;
		this.hintLabel.setText("");
		GameSession.getInstance().getSettings().setHintNumber(hintLevel);
	}

	/**
	 * Tell the player the answer was wrong and the round must be retried
	 */
	final void showWrongAnswer() {
		TextPanel wrongDialog = new TextPanel("Bạn phải đoán đúng hình nền để qua#vòng tiếp theo. Hãy thử lại nào!");
		wrongDialog.listener = new ResumeLevelCallback(this, wrongDialog);
		addActor(wrongDialog);
		game.setAdVisible(true);
		timer.pause();
	}

	/**
	 * Show player the current hint
	 */
	final void updateHint() {
		// The first hintLevel words are shown and the rest become "_", e.g. "red apple pie" at
		// level 1 gives "red _ _".
		String text = round.getCurrentQuestion().getExplanation();
		text = text.trim();
		text = text.replace("  ", "");
		
		String[] words = text.split(" ");
		String hint = "";
		for (int i = 0; i < words.length; i++) {
			if (i < hintLevel) {
				hint += words[i] + " ";
			} else {
				hint += "_ ";
			}
		}
		
		// Level 0 shows nothing rather than a row of blanks.
		if (hintLevel > 0) {
			hintLabel.setText("Gợi ý: " + hint.trim());
		} else {
			hintLabel.setText("");
		}
		
		// Once hintLevel reaches the word count, the hint equals the text and the round completes
		// as if answered.
		if (hint.trim().equals(text.trim())) {
			// all words are revealed
			GameSession.getInstance().getSound().play(SoundEffect.QUES_CORRECT);
			
			// show completed round
			showRoundComplete();
		}
	}

	@Override
	public void pause() {
		// Called by libGDX when the app loses focus. As with the back key, no panel opens over an
		// open dialog, overlay or transition.
		timer.pause();
		if (!guessDialogOpen && !answerOverlayOpen && !transitioning && !pauseMenuOpen) {
			showPauseMenu();
		}
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
		if(answerBoard != null){
			answerBoard.animateBanner(delta);
		}
		// Cleared before starting, so the effect starts only once per pending reward.
		if(rewardPending ){
			rewardPending = false;
			GameSession.getInstance().getScreen().getParticleActor().start();
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		((TextureRegionDrawable) questionImage.getDrawable()).getRegion().getTexture().dispose();
	}
}
