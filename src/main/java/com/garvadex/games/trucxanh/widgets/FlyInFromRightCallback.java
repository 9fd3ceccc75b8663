/*
 * Mirror of the left callback: on COMPLETE it restarts the bird's right-to-left flight on its
 * stored tween manager, so the flight repeats.
 */
package com.garvadex.games.trucxanh.widgets;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class FlyInFromRightCallback implements TweenCallback {
	final FlyingBird bird;

	FlyInFromRightCallback(final FlyingBird b) {
		bird = b;
	}

	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		if (type == COMPLETE) {
			bird.flyInFromRight(bird.tweenManager);
		}
	}
}
