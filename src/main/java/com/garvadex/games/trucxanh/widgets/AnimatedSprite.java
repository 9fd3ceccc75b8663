/*
 * Scene2d group that draws a frame animation in place of its own texture, then draws any child
 * actors on top of it.
 */
package com.garvadex.games.trucxanh.widgets;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Plays its frames 0.042 s each. After one full pass it stops and draws only the first frame,
 * unless `looping` is set.
 */
public class AnimatedSprite extends Group  implements TweenAccessor{

	TextureRegion[] frames;
	Animation<TextureRegion> animation;
	float stateTime;
	TextureRegion currentFrame;
	boolean playing=true;
	boolean looping;


	/**
	 * The actor's size comes from the first frame, so the array must be non-empty, and every frame
	 * is drawn stretched to that size.
	 */
	public AnimatedSprite(TextureRegion[] frames) {
		setSize(frames[0].getRegionWidth(), frames[0].getRegionHeight());

		// Copies each region so that later changes to the caller's array or regions do not reach
		// this animation.
		this.frames = new TextureRegion[frames.length];
		for (int i = 0; i < frames.length; i++) {
			this.frames[i] = new TextureRegion(frames[i]);
		}

		animation = new Animation(0.042f, this.frames);
		stateTime = 0f;
		animation.setPlayMode(PlayMode.LOOP);
		currentFrame = null;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {


		// stateTime advances by real frame time only while playing, so a stopped sprite keeps its
		// last time. With 84 frames a full pass takes 84 * 0.042 = 3.528 s.
		if (playing) {
			stateTime += Gdx.graphics.getDeltaTime();
			currentFrame = animation.getKeyFrame(stateTime, true);
			batch.draw(
					currentFrame, 
					getX(), 
					getY(), 
					getOriginX(), 
					getOriginY(), 
					getWidth(), 
					getHeight(), 
					getScaleX(), 
					getScaleY(), 
					getRotation()); 
		} else {
			batch.draw(
					frames[0], 
					getX(), 
					getY(), 
					getOriginX(), 
					getOriginY(), 
					getWidth(),
					getHeight(),
					getScaleX(),
					getScaleY(),
					getRotation()); 
		}
		
		
		// `isAnimationFinished` ignores loop mode. With 7 frames this trips after about 0.294 s.
		// `looping` true keeps it playing.
		if (animation.isAnimationFinished(stateTime) && looping == false) {
			playing = false;
		}


		super.draw(batch, parentAlpha);
	}


	@Override
	public int getValues(Object target, int tweenType, float[] returnValues) {
		return 0;
	}


	@Override
	public void setValues(Object target, int tweenType, float[] newValues) {
		
	}
}
