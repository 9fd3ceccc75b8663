/*
 * An action that lowers the board's face-up count once and finishes at once; it is appended after
 * a flip-down animation.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Action;

final class DecrementUpAction extends Action {
	final MatrixCell owner;
	
	DecrementUpAction(MatrixCell matrixCell) {
		this.owner = matrixCell;
	}

	@Override
	public final boolean act(float delta) {
		owner.board.decrementUpCount();
		return true;
	}
	
}
