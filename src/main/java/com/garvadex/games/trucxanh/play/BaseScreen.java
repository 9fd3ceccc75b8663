package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.widgets.ParticleEffectActor;

/**
 * Base class for all main screens of the game. Contains useful methods for
 * communication and has implementations of required abstract methods.
 */
public class BaseScreen<T> extends Stage implements InputProcessor, Screen {

	protected T game;
	protected OrthographicCamera camera;
	private ParticleEffect particles;
	private ParticleEffectActor particleActor;

	public final ParticleEffectActor getParticleActor() {
		return particleActor;
	}

	/**
	 * Returns generic type instance associated with this screen.
	 *
	 * @return The game instance.
	 */
	public final T getGame() {
		return game;
	}

	/**
	 * Fixes a 480x800 virtual screen that StretchViewport scales to any window without keeping the
	 * aspect ratio. The camera is centred at (240, 400), so it spans 0..480 by 0..800.
	 */
	public BaseScreen(T game) {
		super();
		this.game = game;
		// Catching the back key stops Android from closing the app on it, so screens can handle
		// Keys.BACK in keyDown.
		Gdx.input.setCatchBackKey(true);
		setViewport(new StretchViewport(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT));
		camera = new OrthographicCamera(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		camera.position.x = Constants.SCREEN_WIDTH / 2;
		camera.position.y = Constants.SCREEN_HEIGHT / 2;

		particles = new ParticleEffect();
		particles.load(Gdx.files.internal("particle/particle"), Gdx.files.internal("particle"));
		particleActor = new ParticleEffectActor(particles);
		particleActor.setPosition(Constants.SCREEN_WIDTH / 2, Constants.SCREEN_HEIGHT / 2);
		addActor(particleActor);
	}

	@Override
	public void render(float delta) {

		camera.update();
		act();
		draw();

		getBatch().begin();
		particles.draw(getBatch());
		getBatch().end();
	}

	@Override
	public void dispose() {
		super.dispose();
		particles.dispose();
	}

	@Override
	public void resize(int width, int height) {
		// Force stage to resize its viewport.
		this.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		// Every subclass depends on this to receive key and click events.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void hide() {
		// Do nothing.
	}

	@Override
	public void pause() {
		// Do nothing.
	}

	@Override
	public void resume() {
		// Do nothing.
	}

	@Override
	public boolean keyDown(int keycode) {
		return super.keyDown(keycode);
	}
}
