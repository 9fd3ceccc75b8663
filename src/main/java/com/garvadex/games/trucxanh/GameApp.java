/*
 * Runs the libGDX game: create queues all assets and opens the load screen, and showScreen swaps
 * screens. The current screen is tracked in the GameSession singleton so that each switch can
 * dispose the previous one first. Each switch also sets banner visibility, and dispose saves high
 * scores before releasing the session. The rest of the methods forward platform requests (ads,
 * rating, Facebook, promotion) to the PlatformBridge, and two static slots hold a shared input
 * field and Facebook service for widgets to reach.
 */
package com.garvadex.games.trucxanh;

import com.badlogic.gdx.Game;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.callbacks.FacebookService;
import com.garvadex.games.trucxanh.callbacks.InputField;
import com.garvadex.games.trucxanh.play.BaseScreen;
import com.garvadex.games.trucxanh.play.HelpScreen;
import com.garvadex.games.trucxanh.play.LoadScreen;
import com.garvadex.games.trucxanh.play.MainMenuScreen;
import com.garvadex.games.trucxanh.play.PlayScreen;
import com.garvadex.games.trucxanh.play.ScreenType;

public final class GameApp extends Game {
    /**
     * Static so that widgets can reach these without a GameApp reference; they stay null until the
     * setters run.
     */
    private static InputField inputField;
    private static FacebookService facebook;
    private PlatformBridge launcher;
    private boolean debugMode = false;

    public static InputField getInputField() {
        return inputField;
    }

    public static void setInputField(InputField inputField) {
        GameApp.inputField = inputField;
    }

    public static FacebookService getFacebook() {
        return facebook;
    }

    public static void setFacebook(FacebookService facebook) {
        GameApp.facebook = facebook;
    }

    public GameApp(PlatformBridge launcher, boolean debugMode) {
        this.launcher = launcher;
        this.debugMode = debugMode;
    }

    @Override
    public final void create() {
        // Assets are queued before the first screen is created.
        GameSession.getInstance().getAssets().loadAll();
        showScreen(ScreenType.LoadScreen);
    }

    public final void showScreen(ScreenType screenType) {
        // The old screen is taken from the session rather than from Game, and it is disposed
        // before the new one is built, so only one screen holds resources at a time.
        if (GameSession.getInstance().getScreen() != null) {
            GameSession.getInstance().getScreen().dispose();
        }
        // The banner is shown only on the main menu and help screens, and is hidden while loading
        // and during play.
        switch (screenType) {
            case LoadScreen:
                setScreen(new LoadScreen(this));
                launcher.setBannerVisible(false);
                break;
            case MainMenuScreen:
                setScreen(new MainMenuScreen(this));
                launcher.setBannerVisible(true);
                break;
            case PlayScreen:
                setScreen(new PlayScreen(this));
                launcher.setBannerVisible(false);
                break;
            case HelpScreen:
                setScreen(new HelpScreen(this));
                launcher.setBannerVisible(true);
                break;
            default:
                break;
        }

        // Records the new screen in the session so the next showScreen call can dispose it.
        GameSession.getInstance().setScreen((BaseScreen) getScreen());
    }

    @Override
    public final void dispose() {
        // Saving runs after super.dispose and before GameSession.dispose, so the scores are
        // written while the session still exists.
        super.dispose();
        GameSession.saveHighScores();
        GameSession.dispose();
    }

    @Override
    public final void resume() {
        super.resume();
    }

    public final void rateApp() {
        launcher.rateApp();
    }

    public final void showInterstitialAd(Callback callback) {
        launcher.showInterstitialAd(callback);
    }
    public final void setAdVisible(boolean visible) {
        launcher.setBannerVisible(visible);
    }

    public final void shareOnFacebook(String placement) {
        launcher.shareOnFacebook(placement);
    }

    public final void likeOnFacebook() {
        launcher.likeOnFacebook();
    }

    public final void promoteOtherGame(Callback callback) {
        launcher.promoteOtherGame(callback);
    }
}
