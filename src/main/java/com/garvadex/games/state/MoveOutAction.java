/*
 * Last step of the toast fade-out: it detaches the toast from its parent, queues a move back down
 * by the 20 units it rose, and finishes within one frame.
 */
package com.garvadex.games.state;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class MoveOutAction extends Action {
	final ToastManager manager;
	
	MoveOutAction(ToastManager toastManager) {
		manager = toastManager;
	}
	
	@Override
	public final boolean act(float delta) {
		manager.getToast().remove();
		manager.getToast().addAction(Actions.moveBy(0, -20));
		return true;
	}
}
