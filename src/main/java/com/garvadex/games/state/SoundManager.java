/*
 * Plays sound effects fetched by path from the session's asset manager at volume 1, behind an
 * enabled flag that is held only in memory and starts on, so the stored sound setting applies only
 * once a caller passes it to setEnabled.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.utils.Disposable;

public final class SoundManager implements Disposable {
	private float volume = 1f;
	private boolean enabled = true;

	/**
	 * Does nothing while disabled. Otherwise it plays the effect at the stored volume.
	 */
	public final void play(SoundEffect effect) {
		if (enabled) {
			GameSession.getInstance().getAssets().getSound(effect.getPath()).play(volume);
		}
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The sounds belong to the asset manager, which disposes them.
	 */
	@Override
	public final void dispose() {
	}
}
