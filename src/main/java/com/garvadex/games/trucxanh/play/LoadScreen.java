package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.GameApp;

/**
 * Screen for loading initial asset files for main menu screen.
 */
public final class LoadScreen extends BaseScreen<GameApp> {

	// Constants and Variables
	/**
	 * Minimum time the load screen is shown, in milliseconds.
	 */
	private static int minLoadMillis = 2000;

	/**
	 * Time when the screen was created in milliseconds. Used for deciding if
	 * required amount of time for loading has elapsed.
	 */
	private long startTime = 0;
	Image logo = null;
	Image loadingImage = null;
	Texture logoTexture;
	Texture loadingTexture;

	public LoadScreen(GameApp game) {
		super(game);

		// Getting loading start time.
		startTime = TimeUtils.millis();

		// Adding logo image to screen.
		logoTexture = new Texture(Gdx.files.internal("images/logo.png"));
		logo = new Image(logoTexture);
		// A 240x240 logo centred on the screen.
		logo.setSize(240, 240);
		logo.setPosition(Constants.SCREEN_WIDTH / 2 - logo.getWidth() / 2,
				Constants.SCREEN_HEIGHT / 2 - logo.getHeight() / 2);

		loadingTexture = new Texture(
				Gdx.files.internal("images/loading.png"));
		loadingImage = new Image(loadingTexture);
		// Centred horizontally, with its top edge 100 units below the bottom of the logo.
		loadingImage
				.setPosition(
						(Constants.SCREEN_WIDTH - loadingImage.getWidth()) / 2,
						logo.getY() - loadingImage.getHeight() - 100);

		addActor(logo);
		addActor(loadingImage);
	}

	@Override
	public final void render(float delta) {

		// Blue background color.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The colour set here takes effect at the next glClear, which happens on the following
		// frame.
		Gdx.gl.glClearColor(0.79F, 0.89F, 0.94F, 1.0F);

		// Draw actors.
		super.render(delta);

		// Check if all resources are loaded and required amount of time has
		// elapsed.
		if (GameSession.getInstance().getAssets().getManager().update()
				&& TimeUtils.millis() - startTime > minLoadMillis) {
			// update() loads one step per call and returns true only when every queued asset is
			// done. Both conditions are needed, so the screen stays up for at least 2000 ms even
			// if loading finishes sooner.
			Gdx.app.log("LoadScreen", "Load Time: "
					+ (TimeUtils.millis() - startTime));
			// startTime is reused here to time initAssets alone.
			startTime = TimeUtils.millis();
			// Initialize asset manager classes.
			GameSession.getInstance().getAssets().initRegions();
			Gdx.app.log("LoadScreen", "Init Time: "
					+ (TimeUtils.millis() - startTime));
			// Transit to main menu screen.
			super.getGame().showScreen(ScreenType.MainMenuScreen);
		}
	}

	@Override
	public final void dispose() {
		// These textures were created by this screen rather than taken from the asset manager, so
		// they are disposed here.
		super.dispose();
		logoTexture.dispose();
		loadingTexture.dispose();
	}
}
