/*
 * Scene2d Group that carries one public Callback for other code.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class ScreenGroup extends Group {
	public Callback callback;
}
