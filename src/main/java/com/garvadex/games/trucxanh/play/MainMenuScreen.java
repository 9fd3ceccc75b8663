/*
 * Builds and animates the game's main menu as a stage of actors. The constructor starts the main
 * music track and adds a background, rate and like buttons, a bouncing logo, a coin display, a
 * settings menu, and a table holding play, how-to-play and an optional daily reward button. It
 * also adds flying birds and butterflies, an exit dialog and a timed message label. Listener and
 * callback classes in this package keep a reference to the screen and reach its package-private
 * fields to change the menu, show messages or open and close the dialog. render advances the tween
 * manager that moves the birds, and the back key starts the quit flow through promoteOtherGame.
 */
package com.garvadex.games.trucxanh.play;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.MusicTrack;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.GameApp;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.widgets.BirdAccessor;
import com.garvadex.games.trucxanh.widgets.DialogPanel;
import com.garvadex.games.trucxanh.widgets.DigitDisplay;
import com.garvadex.games.trucxanh.widgets.ExpandingMenu;
import com.garvadex.games.trucxanh.widgets.FlyingBird;
import com.garvadex.games.trucxanh.widgets.MatrixCell;
import com.garvadex.games.trucxanh.widgets.TimedMessage;
import com.garvadex.games.trucxanh.widgets.ToggleButton;

import java.util.Calendar;

public final class MainMenuScreen extends BaseScreen<GameApp> {
    /**
     * Buttons start at 480 plus their own width, fully right of the 480-wide background, then
     * slide to x=380 (the like button to 305).
     */
    private static final float BUTTON_START_X = Constants.SCREEN_WIDTH;
    private static final float BUTTON_END_X = 380;
    private static final float SLIDE_TIME = .3f;
    /**
     * X where the settings menu stops after sliding in from its hidden spot left of the screen.
     */
    private static final int INNER_MARGIN = 30;
    /**
     * Delay before the buttons and settings menu slide in; the menu table starts after 0.4 of it
     * (0.2 s).
     */
    private static final float SLIDE_DELAY = .5f;
    /**
     * Y the logo drops to from the top edge and keeps returning to after each bounce.
     */
    private static final float FLOATING_END_POS = 600;
    /**
     * Fixed y of the gear image, which has no animation.
     */
    private static final float TITLE_RELEASE_POS = 500;

    /**
     * Drives only the FlyingBird tweens; scene2d actions run separately. It must be updated every
     * frame in render, or the birds never move.
     */
    private TweenManager tweenManager;
    // Objects
    private Image background;
    private ToggleButton rateButton;
    private ToggleButton likeButton;

    private Image floatingImage;

    private Image titleImage;
    private DigitDisplay coinDisplay;

    private ExpandingMenu settingsMenu;
    /**
     * Package-private so DailyRewardCallback can remove it; stays null when today's reward was
     * already taken.
     */
    ToggleButton dailyRewardButton;
    Table menuTable;
    /**
     * Shown by QuitConfirmCallback and hidden by ResumeCallback.
     */
    DialogPanel exitDialog;
    private BitmapFont titleFont;
    TimedMessage messageLabel;

    public MainMenuScreen(GameApp game) {
        super(game);

        GameSession.getInstance().getMusic().playTrack(MusicTrack.MAIN);
        GameSession.getInstance().getMusic().setEnabled(true);

        // Tween
        tweenManager = new TweenManager();
        // The accessor must be registered before the birds below start their tweens. The waypoint
        // cap of 10 lets each tween path hold up to ten waypoints.
        Tween.registerAccessor(FlyingBird.class, new BirdAccessor());
        Tween.setWaypointsLimit(10);

        // Background image
        background = new Image(Assets.mainMenuBg);
        background.setSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);

        // Start Buttons
        rateButton = new ToggleButton(Assets.rating, null, null);
        // Starts one button width past the right edge, so a 64-wide button begins at 544. After
        // 0.5 s it slides to x=380 over 0.3 s.
        rateButton.setPosition(BUTTON_START_X + rateButton.getWidth(), 80);
        rateButton.addAction(Actions.sequence(Actions.delay(SLIDE_DELAY), Actions.moveTo(BUTTON_END_X, 80, SLIDE_TIME)));
        rateButton.addListener(new RateClickListener(this));

        likeButton = new ToggleButton(Assets.likeButton, null, null);
        likeButton.setPosition(BUTTON_START_X + likeButton.getWidth(), 85);
        // Stops 75 px left of the rate button, at x=305, and 5 px higher.
        likeButton.addAction(Actions.sequence(Actions.delay(SLIDE_DELAY), Actions.moveTo(BUTTON_END_X - 75, 85, SLIDE_TIME)));
        likeButton.addListener(new LikeClickListener(this));

        // Game title
        floatingImage = new Image(Assets.trucxanhLogo);

        // Starts at the top edge, drops to y=600 in 0.3 s and bounces once. Then every 5 s it
        // jumps and settles through shrinking bounces of 100, 50, 25 and 10. Each up move is
        // matched by an equal down move, so it always returns to y=600.
        floatingImage.setPosition(36, Constants.SCREEN_HEIGHT);
        floatingImage.setOrigin(floatingImage.getWidth() / 2, floatingImage.getHeight() / 2);
        floatingImage.addAction(Actions.sequence(Actions.moveTo(36, FLOATING_END_POS, 0.3f),
                Actions.moveBy(0, +20, 0.1f),
                Actions.moveBy(0, -20, 0.2f),
                Actions.forever(Actions.sequence(Actions.delay(5),
                        Actions.moveBy(0, +100, .7f),
                        Actions.moveBy(0, -100, .2f),
                        Actions.moveBy(0, +50, .1f),
                        Actions.moveBy(0, -50, .1f),
                        Actions.moveBy(0, +25, .1f),
                        Actions.moveBy(0, -25, .1f),
                        Actions.moveBy(0, +10, .1f),
                        Actions.moveBy(0, -10, .1f)))));

        titleImage = new Image(Assets.gearSmall);
        titleImage.setPosition(Constants.SCREEN_WIDTH / 2 - titleImage.getWidth() / 2, TITLE_RELEASE_POS);
        // Centred at x = 240. The coin count is read once, here.
        coinDisplay = new DigitDisplay(Assets.smallNumber2, Constants.SCREEN_WIDTH / 2, 525);
        coinDisplay.setValue(GameSession.getInstance().getSettings().getUserCoins());
        coinDisplay.reveal();

        // menu
        settingsMenu = new ExpandingMenu();
        // Starts exactly its own width left of x=0, then slides in at the same time as the
        // buttons.
        settingsMenu.setPosition(-settingsMenu.getWidth(), 80);
        settingsMenu.addAction(Actions.sequence(Actions.delay(SLIDE_DELAY), Actions.moveTo(INNER_MARGIN, 80, SLIDE_TIME)));

        // Add to Stage
        addActor(background);
        addActor(rateButton);
        addActor(likeButton);
        addActor(titleImage);
        addActor(coinDisplay);

        // Main menu
        ToggleButton playGame = new ToggleButton(Assets.buttonMainMenu, Assets.playGameButton, null);
        playGame.addListener(new PlayScreenClickListener(this));
        ToggleButton howToPlay = new ToggleButton(Assets.buttonMainMenu, Assets.howToPlayButton, null);
        howToPlay.addListener(new HelpScreenClickListener(this));

        // The daily reward button is only offered once per calendar day
        dailyRewardButton = null;
        // Only the day of year is compared, not the year, so the stored day number alone decides
        // whether the button appears.
        if (GameSession.getInstance().getSettings().getDayShare() != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            dailyRewardButton = new ToggleButton(Assets.facebookShareMain, null, null);
            dailyRewardButton.addListener(new DailyRewardClickListener(this));

        }

        // With no reward button, how-to-play gets 20 px above and below it; with the button it
        // gets 10, leaving room for the third row.
        int padValue = dailyRewardButton == null ? 20 : 10;

        menuTable = new Table();
        // Filling the stage lets the table centre its single column, and padTop(100) pushes it
        // down from the top.
        menuTable.setFillParent(true);
        menuTable.padTop(100);

        menuTable.add(playGame);

        menuTable.row().pad(padValue, 0, padValue, 0);
        menuTable.add(howToPlay);

        if (dailyRewardButton != null) {
            // Zero pad keeps the reward button right under how-to-play.
            menuTable.row().pad(0, 0, 0, 0);
            menuTable.add(dailyRewardButton);
        }

        // animate menu
        menuTable.addAction(Actions.moveBy(0, -Constants.SCREEN_HEIGHT));
        // Combined with the instant move above, which drops the table one screen height on its
        // first frame, this waits 0.2 s, rises 830 px and falls back 30 px. The 30 px overshoot
        // gives a small bounce, and the table ends 800 − SCREEN_HEIGHT from where it began.
        menuTable.addAction(Actions.sequence(Actions.delay(SLIDE_DELAY * 0.4f), Actions.moveBy(0, 830, 0.5f), Actions.moveBy(0, -30, .1f)));

        addActor(menuTable);
        addActor(floatingImage);
        addActor(settingsMenu);

        // Start flying birds
        if (Assets.chuonRegions != null && Assets.chuonRegions[0] != null) {
            FlyingBird flyingRight = new FlyingBird(Assets.chuonRegions, true);
            flyingRight.flyInFromLeft(tweenManager);
            FlyingBird flyingLeft = new FlyingBird(Assets.chuonRegions, true);
            flyingLeft.flyInFromRight(tweenManager);

            addActor(flyingRight);
            addActor(flyingLeft);

        }

        if (Assets.butterflyRegions != null && Assets.butterflyRegions[0] != null) {

            FlyingBird flyingRightButterfly = new FlyingBird(Assets.butterflyRegions, false);
            flyingRightButterfly.flyInFromRight(tweenManager);
            FlyingBird flyingLeftButterfly = new FlyingBird(Assets.butterflyRegions, false);
            flyingLeftButterfly.flyInFromLeft(tweenManager);

            addActor(flyingRightButterfly);
            addActor(flyingLeftButterfly);

        }

        // Dialog
        exitDialog = new DialogPanel(Assets.exitGameButton);
        // Left button leads to exiting, sometimes after an ad; right button closes the dialog.
        exitDialog.onLeftButton = new ExitChoiceCallback(this);
        exitDialog.onRightButton = new ResumeCallback(this);

        // Skin.get returns the skin's shared font, so this colour also applies anywhere else
        // banhmi-font is used.
        titleFont = Assets.skin.get("banhmi-font", BitmapFont.class);
        titleFont.setColor(MatrixCell.hexToColor("fffbcd"));
        messageLabel = new TimedMessage(titleFont);

        addActor(messageLabel);
    }

    @Override
    public void render(float delta) {
        // Birds are advanced before the base render, using the frame time from Gdx.graphics.
        tweenManager.update(Gdx.graphics.getDeltaTime());
        super.render(delta);
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Keys.BACK) {
            // The promotion's result decides what happens next: QuitConfirmCallback either opens
            // the exit dialog or quits. Returning false leaves the key unconsumed.
            game.promoteOtherGame(new QuitConfirmCallback(this));
        }
        return false;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * The like check's result goes to LikeRewardCallback, which grants coins only once and only if
     * the page is liked.
     */
    public void openLikePage() {
        GameApp.getFacebook().likePage(new LikeRewardCallback(this));
    }

}
