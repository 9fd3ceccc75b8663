/*
 * Do-nothing callback; PlayScreen installs it as the answer board's onComplete handler.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class NoOpListener implements Callback {
	final PlayScreen screen;

	NoOpListener(PlayScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onResult(Object result) {
	}
}
