/*
 * Clears and detaches the input field on the UI thread. The text is emptied first so the next show
 * starts blank, and the parent cast relies on InputController.remove having checked the parent's
 * type.
 */
package com.garvadex.games.trucxanh;

import android.widget.RelativeLayout;

final class RemoveInputRunnable implements Runnable {
	public final void run() {
		owner.inputView.setText("");
		RelativeLayout parent = (RelativeLayout) owner.inputView.getParent();
		parent.removeView(owner.inputView);
	}

	final InputController owner;

	RemoveInputRunnable(InputController c) {
		super();
		owner = c;
	}
}
