/*
 * Ends a fade-out by lowering the board's face-up count and hiding the cell's back image, and
 * finishes at once.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Action;

final class HideFaceAction extends Action {
	final MatrixCell owner;
	
	HideFaceAction(MatrixCell cardCell) {
		this.owner = cardCell;
	}

	@Override
	public final boolean act(float delta) {
		owner.board.decrementUpCount();
		owner.backImage.setVisible(false);
		return true;
	}
	
}
