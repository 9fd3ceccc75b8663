/*
 * Applies the same gate as the select listener as an early return: taps are dropped while input is
 * off or two cards are up, and the index becomes zero-based.
 */
package com.garvadex.games.trucxanh.widgets;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class CellTapListener implements Callback {
	private final int cellIndex;
	final MatrixBoard owner;
	
	CellTapListener(MatrixBoard board, int index) {
		this.owner = board;
		cellIndex = index;
	}

	@Override
	public final void onResult(Object data) {
		if(!owner.inputEnabled || owner.upCount >= 2) return;
		owner.onCellSelected(cellIndex - 1);
	}
}
