/*
 * Press feedback for ToggleButton. While the button is enabled, touch down shrinks it to 90
 * percent and plays the click sound, and touch up or leaving its bounds restores full size.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.SoundEffect;

final class ToggleButtonInputListener extends InputListener {
	final ToggleButton toggle;

	ToggleButtonInputListener(final ToggleButton toggleButton) {
		toggle = toggleButton;
	}

	@Override
	public final boolean touchDown(final InputEvent event, final float x,
			final float y, final int pointer, final int button) {
		if (toggle.isEnabled()) {
			toggle.setScale(0.9f);
			GameSession.getInstance().getSound().play(SoundEffect.CLICK);
		}
		// Returning true, even when disabled, claims the touch, so this listener still receives
		// touchUp for the same pointer.
		return true;
	}

	@Override
	public final void touchUp(final InputEvent event, final float x,
			final float y, final int pointer, final int button) {
		if (toggle.isEnabled()) {
			toggle.setScale(1f);
			super.touchUp(event, x, y, pointer, button);
		}
	}

	@Override
	public final void exit(final InputEvent event, final float x,
			final float y, final int pointer, final Actor toActor) {
		if (toggle.isEnabled()) {
			// exit also fires when the pointer moves onto a child actor. The bounds test restores
			// the scale only when the pointer has left the button's local rectangle.
			if (x < 0 || x > toggle.getWidth() || y < 0
					|| y > toggle.getHeight()) {
				toggle.setScale(1f);
				super.exit(event, x, y, pointer, toActor);
			}
		}
	}
}
