/*
 * Lets the tween engine read and write a FlyingBird's position, centre, scale, rotation, opacity
 * and RGB colour as float arrays, chosen by the integer tween type constants. getValues copies the
 * current values into the engine's buffer and returns how many slots it filled, and setValues
 * writes the interpolated values back. Both methods cast the target to FlyingBird, so this
 * accessor serves only that type.
 */
package com.garvadex.games.trucxanh.widgets;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;

public class BirdAccessor implements TweenAccessor {
	/**
	 * Tweens pass these keys in, and each key needs a case in both switches.
	 */
	public static final int SPRITE_XY = 1;
	public static final int SPRITE_CENTER_XY = 2;
	public static final int SPRITE_SCALE_XY = 3;
	public static final int SPRITE_ROTATION = 4;
	public static final int SPRITE_OPACITY = 5;
	public static final int SPRITE_RGB = 6;

	@Override
	public int getValues(final Object target, final int tweenType,
			final float[] returnValues) {
		// -1 comes back only for an unknown type, after the assert, when assertions are off.
		int returnValue = -1;
		final FlyingBird bird = (FlyingBird) target;
		switch (tweenType) {
		case SPRITE_CENTER_XY:
			// The centre is derived from the lower-left corner. A bird at x 100 with width 40
			// reports 120.
			returnValues[0] = bird.getX() + bird.getWidth() / 2;
			returnValues[1] = bird.getY() + bird.getHeight() / 2;
			returnValue = 2;
			break;
		case SPRITE_RGB:
			returnValues[0] = bird.getColor().r;
			returnValues[1] = bird.getColor().g;
			returnValues[2] = bird.getColor().b;
			returnValue = 3;
			break;
		case SPRITE_OPACITY:
			returnValues[0] = bird.getColor().a;
			returnValue = 1;
			break;
		case SPRITE_ROTATION:
			returnValues[0] = bird.getRotation();
			returnValue = 1;
			break;
		case SPRITE_XY:
			returnValues[0] = bird.getX();
			returnValues[1] = bird.getY();
			returnValue = 2;
			break;
		case SPRITE_SCALE_XY:
			returnValues[0] = bird.getScaleX();
			returnValues[1] = bird.getScaleY();
			returnValue = 2;
			break;
		default:
			assert false;
			break;
		}
		return returnValue;
	}

	@Override
	public void setValues(final Object target, final int tweenType,
			final float[] newValues) {
		final FlyingBird bird = (FlyingBird) target;
		switch (tweenType) {
		case SPRITE_CENTER_XY:
			// This is the inverse of the centre read. A centre of 120 with width 40 puts x back at
			// 100.
			bird.setPosition(newValues[0] - bird.getWidth() / 2, newValues[1]
					- bird.getHeight() / 2);
			break;
		case SPRITE_RGB:
			final Color color = bird.getColor();
			// Keeps the current alpha, so a colour tween and an opacity tween do not overwrite
			// each other.
			bird.setColor(newValues[0], newValues[1], newValues[2], color.a);
			break;
		case SPRITE_OPACITY:
			final Color newColor = bird.getColor();
			bird.setColor(newColor.r, newColor.g, newColor.b, newValues[0]);
			break;
		case SPRITE_ROTATION:
			bird.setRotation(newValues[0]);
			break;
		case SPRITE_XY:
			bird.setPosition(newValues[0], newValues[1]);
			break;
		case SPRITE_SCALE_XY:
			bird.setScale(newValues[0], newValues[1]);
			break;
		default:
			assert false;
			break;
		}
	}
}
