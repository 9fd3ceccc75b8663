/*
 * Maps each background track to its asset path, which MusicManager loads through Assets.
 */
package com.garvadex.games.state;

public enum MusicTrack {
	MAIN("music/main_theme.mp3")
	;

	private final String path;

	private MusicTrack(String path) {
		this.path = path;
	}

	public final String getPath() {
		return this.path;
	}
}
