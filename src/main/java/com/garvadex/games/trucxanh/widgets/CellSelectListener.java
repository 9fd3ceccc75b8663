/*
 * Passes a tap to the board only while input is on and fewer than two cards are face up, turning
 * the stored one-based number into a zero-based index.
 */
package com.garvadex.games.trucxanh.widgets;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class CellSelectListener implements Callback {
	private final int cellIndex;
	final MatrixBoard owner;
	
	CellSelectListener(MatrixBoard board, int index) {
		this.owner = board;
		cellIndex = index;
	}

	@Override
	public final void onResult(Object data) {
		if(owner.inputEnabled && owner.upCount < 2) owner.onCellSelected(cellIndex - 1);
	}
}
