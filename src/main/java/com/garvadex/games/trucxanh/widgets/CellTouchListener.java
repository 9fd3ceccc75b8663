/*
 * Turns every touch-down on a cell into a call to the cell's listener with null data, so that
 * listener must be set before the first touch; returning true claims this pointer's later touch
 * events.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class CellTouchListener extends InputListener {
	final MatrixCell owner;
	
	CellTouchListener(MatrixCell matrixCell) {
		this.owner = matrixCell; 
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		owner.listener.onResult(null);
		return true;
	}
}
