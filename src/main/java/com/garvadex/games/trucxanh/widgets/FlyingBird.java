/*
 * Animated sprite that flies across the screen along a Catmull-Rom curve through random waypoints,
 * driven by the tween engine through BirdAccessor's centre channel. flyInFromLeft and
 * flyInFromRight each store the tween manager, place the bird off one edge at a random height,
 * regenerate the waypoints and start a tween. The tween's completion callback calls the same
 * method again, so each flight keeps repeating in the same direction. draw picks the animation
 * frame, mirrors it according to the flight direction and faceRight, and advances the animation
 * clock.
 */
package com.garvadex.games.trucxanh.widgets;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.garvadex.games.trucxanh.Constants;

import java.util.Random;

public class FlyingBird extends AnimatedSprite {
	private int waypointCount = 4;
	private Random random;
	private Vector2[] waypoints;
	// 2 while flying in from the left, 1 while flying in from the right
	private int direction;
	private boolean faceRight;

	public FlyingBird(TextureRegion[] frames, boolean startDirection) {
		super(frames);
		faceRight = startDirection;
		random = new Random();
		direction = 1;
		// Holds waypointCount entries, which generateWaypoints refills before each flight.
		waypoints = new Vector2[waypointCount];
		setTouchable(Touchable.disabled);
	}

	/**
	 * Each bird creates this callback once and reuses it for every left-side flight.
	 */
	private TweenCallback flyLeftCallback = new FlyInFromLeftCallback(this);

	public void flyInFromLeft(TweenManager tweenManager) {
		direction = 2;
		this.tweenManager = tweenManager;
		// nextInt(350) yields 0 to 349, so the start y falls between 400 and 749.
		setPosition(-50, 400 + random.nextInt(350));
		generateWaypoints();
		// nextInt(10) + 7 gives a duration from 7 to 16. The right-side flight uses the same
		// waypoints in reverse order.
		Tween.to(this, BirdAccessor.SPRITE_CENTER_XY,
				random.nextInt(10) + 7)
				.waypoint(waypoints[0].x, waypoints[0].y)
				.waypoint(waypoints[1].x, waypoints[1].y)
				.waypoint(waypoints[2].x, waypoints[2].y)
				.target(Constants.SCREEN_WIDTH + random.nextInt(200), waypoints[3].y)
				.path(TweenPaths.catmullRom).ease(Linear.INOUT)
				.start(tweenManager).setCallback(flyLeftCallback);
	}

	private TweenCallback flyRightCallback = new FlyInFromRightCallback(this);
	/**
	 * Each fly method sets this so the callbacks can restart the flight on the same manager.
	 */
	TweenManager tweenManager;

	public void flyInFromRight(TweenManager tweenManager) {
		direction = 1;
		this.tweenManager = tweenManager;
		setPosition(550, 400 + random.nextInt(350));
		generateWaypoints();
		Tween.to(this, BirdAccessor.SPRITE_CENTER_XY,
				random.nextInt(10) + 7)
				.waypoint(waypoints[3].x, waypoints[3].y)
				.waypoint(waypoints[2].x, waypoints[2].y)
				.waypoint(waypoints[1].x, waypoints[1].y)
				.target(-random.nextInt(200), waypoints[0].y).path(TweenPaths.catmullRom)
				.ease(Linear.INOUT).start(tweenManager)
				.setCallback(flyRightCallback);
	}

	private void generateWaypoints() {
		for (int i = 0; i < waypointCount; ++i) {
			// Each waypoint's x lies in its own 120-wide band, so the points run left to right.
			// For example, i = 2 gives x from 240 to 359, with y from 400 to 749.
			Vector2 waypoint = new Vector2(random.nextInt(120) + i * 120,
					400 + random.nextInt(350));
			waypoints[i] = waypoint;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		currentFrame = animation.getKeyFrame(stateTime, true);
		// A frame is flipped only if it is not already flipped horizontally, so repeated draws do
		// not flip it back.
		if (currentFrame != null && !currentFrame.isFlipX()) {
			if (direction == 2 && faceRight)
				currentFrame.flip(true, false);
			if (direction == 1 && !faceRight)
				currentFrame.flip(true, false);
		}
		// Adding the frame delta to stateTime drives the looping animation on the next draw.
		stateTime += Gdx.graphics.getDeltaTime();
		batch.draw(currentFrame, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
