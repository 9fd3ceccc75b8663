/*
 * Closes the pause menu opened by PlayScreen.showPauseMenu: it clears pauseMenuOpen so the back
 * key and pause() can open the menu again, resumes the timer, hides the ad and removes the panel.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.OptionsPanel;

final class PausePopupCloseListener implements Callback {
    final PlayScreen screen;
		private final OptionsPanel popupMenu;

		PausePopupCloseListener(PlayScreen screen, OptionsPanel panel) {
			this.screen = screen;
        this.popupMenu = panel;
		}

		@Override
		public void onResult(Object result) {
			screen.pauseMenuOpen = false;
			screen.timer.resume();
			screen.game.setAdVisible(false);
			this.popupMenu.remove();
		}
	}
