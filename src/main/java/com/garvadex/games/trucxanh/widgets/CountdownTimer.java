/*
 * Draws a minutes:seconds countdown from 80 seconds, computed each frame from wall-clock
 * milliseconds rather than frame deltas. start sets the budget and reference time; pause folds
 * whole elapsed seconds into remaining and freezes the display; resume resets the reference time
 * so the paused span is not counted. In the last ten seconds the text alpha swings by 0.04 per
 * frame. When the count drops below zero, onFinish fires, so it must be set beforehand.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.TimeUtils;

import com.garvadex.games.trucxanh.callbacks.Callback;

public final class CountdownTimer extends Actor {
	/**
	 * Seconds left as of startTime; only start and pause change it.
	 */
	int remaining;
	long startTime;
	boolean running = false;
	boolean paused = false;
	int x, y;
	BitmapFont font;
	public Callback onFinish;
	float blinkDelta;
	
	public CountdownTimer() {
		font = new BitmapFont(Gdx.files.internal("fonts/brushscript_32.fnt"));
		font.setColor(new Color(0.57f, 0.27f, 0.075f, 1f));
		x = 400;
		y = 740;
	}
	
	public final void start() {
		remaining = 80;
		running = true;
		paused = false;
		startTime = TimeUtils.millis();
		font.setColor(new Color(0.57f, 0.27f, 0.075f, 1f));
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		long currentTime = TimeUtils.millis();
		int elapsed = (int) ((currentTime - startTime) / 1000);
		if (running) {
			int countdown = remaining;
			if (!paused) {
				countdown = remaining - elapsed;
				if (remaining > 0 && remaining - elapsed <= 10) {
					float alpha = font.getColor().a;
					if (alpha >= 0.9f)
						blinkDelta = -0.04f;
					else if (alpha <= 0.0f)
						blinkDelta = 0.04f;
					alpha += blinkDelta;
					font.setColor(new Color(0.57f, 0.27f, 0.075f, alpha));
				}
			} else{
				font.setColor(new Color(0.57f, 0.27f, 0.075f, 1f));				
			}
			// Example: 80 seconds left draws 1:20, and 65 draws 1:5 because seconds are printed
			// unpadded.
			int minutes = countdown / 60;
			int seconds = countdown % 60;
			if (countdown >= 0) {
				String output = String.valueOf(minutes) + ":"
						+ String.valueOf(seconds);
				font.draw(batch, output, x, y);
			} else {
				// Clearing running first means this branch, and the callback with it, runs only
				// once.
				running = false;
				if(!paused){
					this.onFinish.onResult(null);
					pause();
				}
			}
		}
	}

	public final void pause() {
		if(!paused){
			long now = TimeUtils.millis();
			int elapsed = (int) (now - startTime) / 1000;
			remaining = remaining - elapsed;
			paused = true;
		}
	}

	public final void resume() {
		paused = false;
		startTime = TimeUtils.millis();
	}
	
	public final int getRemaining(){
		return remaining;
	}

}
