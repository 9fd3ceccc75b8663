/*
 * Lists the game's sound effects, each tied to the relative path of its WAV file.
 */
package com.garvadex.games.state;

public enum SoundEffect {
	CLICK("sound/click.wav"),	
	CORRECT("sound/correct.wav"),	
	INCORRECT("sound/incorrect.wav"),
	QUES_START("sound/ques_start.wav"),
	QUES_CORRECT("sound/ques_correct.wav"),
	QUES_INCORRECT("sound/ques_incorrect.wav");

	private final String path;

	private SoundEffect(String path) {
		this.path = path;
	}

	public final String getPath() {
		return this.path;
	}
}
