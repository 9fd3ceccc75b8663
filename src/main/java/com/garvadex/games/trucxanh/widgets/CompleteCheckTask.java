/*
 * Scheduled by the board one second after a match. It fades out both matched cells, skipping any
 * index of -1, then fires the board's completion callback if the model reports every pair done.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

final class CompleteCheckTask extends Timer.Task {
	private final int second;
	private final int first;
	final MatrixBoard owner;

	CompleteCheckTask(MatrixBoard board, int firstIndex, int secondIndex) {
		this.owner = board;
		first = firstIndex;
		second = secondIndex;
	}

	@Override
	public final void run() {
		if(first != -1) owner.cells.get(first).fadeOut();
		if(second != -1)owner.cells.get(second).fadeOut();
		if(owner.model.isComplete()){
			owner.onComplete.onResult(null);
			Gdx.app.log("MatrixCells", "Complete all cell");
		}
	}
}
