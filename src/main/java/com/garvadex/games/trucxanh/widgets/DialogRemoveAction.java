/*
 * Finishes DialogPanel.hide: it detaches the panel, queues an instant 20-unit move down that
 * undoes hide's slide, and returns true to end at once.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class DialogRemoveAction extends Action {

	final DialogPanel panel;

	DialogRemoveAction(final DialogPanel dialogPanel) {
		panel = dialogPanel;
	}

	@Override
	public final boolean act(final float delta) {
		panel.remove();
		panel.addAction(Actions.moveBy(0, -20));
		return true;
	}
}
