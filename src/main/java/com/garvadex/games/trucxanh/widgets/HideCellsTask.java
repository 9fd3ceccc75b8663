/*
 * Runs one second after a mismatch and flips both picked cells face down, skipping -1. flipDown
 * does nothing on a cell that is already face down.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.utils.Timer;

final class HideCellsTask extends Timer.Task {
	private final int second;
	private final int first;
	final MatrixBoard owner;

	HideCellsTask(MatrixBoard board, int firstIndex, int secondIndex) {
		this.owner = board;
		first = firstIndex;
		second = secondIndex;
	}

	@Override
	public final void run() {
		if(first != -1)owner.cells.get(first).flipDown();
		if(second != -1)owner.cells.get(second).flipDown();
	}
}
