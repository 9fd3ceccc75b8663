/*
 * Plays one looping background track at a fixed volume and keeps the current Music, so it can be
 * stopped, resumed when re-enabled, or disposed.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Disposable;

public final class MusicManager implements Disposable {
	private float volume = 0.6f;
	private boolean enabled = true;

	private Music music = null;

	public final void playTrack(MusicTrack track) {
		if (enabled) {
			// Stopping first keeps two tracks from playing at once.
			stopMusic();
			Gdx.app.log("MusicManager", "Playing music: " + track.name());
			music = GameSession.getInstance().getAssets().getMusic(track.getPath());
			music.setVolume(volume);
			music.setLooping(true);
			music.play();
		}
	}

	public final void stopMusic() {
		if (this.music != null) {
			Gdx.app.log("MusicManager", "Stopping current music");
			this.music.stop();
		}
	}

	@Override
	public final void dispose() {
		Gdx.app.log("MusicManager", "Disposing music manager");
		if (this.music != null) {
			this.music.dispose();
		}
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;

		// Stopping keeps the reference, so enabling again resumes the same track instead of
		// loading a new one.
		if (this.enabled == false) {
			stopMusic();
		} else {
			if (music != null) {
				music.play();
			}
		}
	}
}
