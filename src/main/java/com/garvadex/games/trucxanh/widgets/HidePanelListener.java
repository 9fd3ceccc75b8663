/*
 * Click handler that closes an OptionsPanel: it fades out the toast and passes null to the panel's
 * resultCallback.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.garvadex.games.state.ToastManager;

final class HidePanelListener extends ClickListener {

	final OptionsPanel panel;

	HidePanelListener(final OptionsPanel optionsPanel) {
		panel = optionsPanel;
	}

	@Override
	public final void clicked(final InputEvent event, final float x,
			final float y) {
		super.clicked(event, x, y);
		// Nothing happens while any action is still running on the panel, so clicks during an
		// animation are ignored.
		if (panel.getActions().size == 0) {
			ToastManager.getInstance().fadeOutToast();
			panel.resultCallback.onResult(null);
		}
	}
}
