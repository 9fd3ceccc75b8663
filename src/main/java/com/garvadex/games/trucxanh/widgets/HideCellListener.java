/*
 * Hides the cell at the model's special index; it is set as the screen group's callback after a
 * screen-event card.
 */
package com.garvadex.games.trucxanh.widgets;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class HideCellListener implements Callback {
	final MatrixBoard owner;
	
	HideCellListener(MatrixBoard board) {
		this.owner = board; 
	}

	@Override
	public final void onResult(Object data) {
		owner.cells.get(owner.model.findSpecialIndex()).setVisible(false);
	}
}
