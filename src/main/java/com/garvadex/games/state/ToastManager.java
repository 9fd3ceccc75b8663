/*
 * Lazily creates one shared toast panel and animates it away: it rises 20 units while fading out
 * over 0.3 seconds, then MoveOutAction removes it and undoes the offset.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.garvadex.games.trucxanh.widgets.OptionsPanel;

public final class ToastManager {
	private static ToastManager instance = null;

	private OptionsPanel toast;

	public final OptionsPanel getToast() {
		// The panel is built on first request and reused afterwards.
		if (this.toast == null) {	
			toast = new OptionsPanel();
		}
		return toast;
	}

	private ToastManager() {
		
	}

	public static ToastManager getInstance() {
		if (instance == null) {
			instance = new ToastManager();
		}
		return instance;
	}
	
	public final void fadeOutToast() {
		getToast().addAction(Actions.sequence(
				Actions.parallel(
						Actions.moveBy(0, 20, 0.3f),
						Actions.fadeOut(0.3f)),
				new MoveOutAction(this)));
	}
}
