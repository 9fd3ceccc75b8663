/*
 * Builds a card as four stacked children and flips it by scaling children horizontally between 0
 * and 1 over 0.2 s steps. flipUp raises the board's upCount and grows the face after the cover
 * shrinks. flipDown reverses this and lowers the count through DecrementUpAction once the cover is
 * back. fadeOut collapses the card and ends with HideFaceAction. faceDown turns a repeated flipUp
 * or flipDown into a no-op.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * One card, drawn in this order: tinted back, face (width 0 while hidden), colour-coded flash
 * overlay, number badge.
 */
public final class MatrixCell extends Group {
	MatrixBoard board;
	/**
	 * One-based, since the face is cellImages[value - 1]; the board compares it to find matches.
	 */
	int value;
	private Image faceImage;
	Image backImage;
	TwoDigitLabel badge;
	private Image flashImage;
	int width;
	int height;
	public Callback listener;
	boolean faceDown;
	/**
	 * One colour per cell number, read with count - 1, so count must lie between 1 and 25.
	 */
	String[] colorCodes = new String[] { "b2b426", "fa8072", "87ceeb",
			"6a5acd", "d2b48c", "1b6b52", "e956e4", "126de9", "ea5295",
			"3fd83d", "4682b4", "b126e7", "c75d24", "94aaa1", "c96595",
			"ad773b", "6c6ba5", "940083", "499032", "f9a181", "29cc84",
			"464b71", "805374", "f99d22", "142b83" };
	String highlightHex = "fad899";

	/**
	 * width and height size the back and flash images, size sizes the face, and count is the
	 * one-based cell number.
	 */
	public MatrixCell(MatrixBoard board, TextureRegion backRegion, int value,
			int width, int height, int size, int count) {
		this.board = board;
		// Equals 4 only when size is a quarter of BOARD_WIDTH under integer division, which
		// selects the larger number strip.
		int boardSize = Constants.BOARD_WIDTH / size;
		this.value = value;
		faceImage = new Image(new TextureRegionDrawable(Assets.cellImages.get(value - 1)));
		faceImage.setSize(size, size);
		faceImage.setVisible(true);
		faceImage.setOrigin(faceImage.getWidth() / 2, faceImage.getHeight() / 2);
		// The face starts collapsed, so it is unseen while the card is down even though it is
		// visible.
		faceImage.setScaleX(0);
		backImage = new Image(new TextureRegionDrawable(backRegion));
		backImage.setSize(width, height);
		backImage.setOrigin(backImage.getWidth() / 2, backImage.getHeight() / 2);
		Color color = hexToColor(highlightHex);
		// A zero-duration colour action, so the tint applies on the first act.
		backImage.addAction(Actions.color(color));
		if (boardSize == 4) {
			badge = new TwoDigitLabel(Assets.number, count, size);
		} else {
			badge = new TwoDigitLabel(Assets.smallNumber, count, size);
		}
		badge.setOrigin(backImage.getWidth() / 2, backImage.getHeight() / 2);
		flashImage = new Image(new TextureRegionDrawable(backRegion));
		flashImage.setSize(width, height);
		flashImage.setOrigin(flashImage.getWidth() / 2, flashImage.getHeight() / 2);
		String hexCode = colorCodes[count - 1];
		Color mColor = hexToColor(hexCode);
		flashImage.addAction(Actions.color(mColor));
		addListener(new CellTouchListener(this));
		addActor(backImage);
		addActor(faceImage);
		addActor(flashImage);
		addActor(badge);
		this.width = width;
		this.height = height;
		faceDown = true;
	}

	/**
	 * Reads the first six characters as RRGGBB and divides each channel by 256, so ff maps to
	 * 255/256, about 0.996; alpha is 1. A shorter string throws StringIndexOutOfBoundsException,
	 * and non-hex digits throw NumberFormatException.
	 */
	public static Color hexToColor(String hex) {

		String rString = hex.substring(0, 2);
		String gString = hex.substring(2, 4);
		String bString = hex.substring(4, 6);

		float r = Integer.parseInt(rString, 16) / 256f;
		float g = Integer.parseInt(gString, 16) / 256f;
		float b = Integer.parseInt(bString, 16) / 256f;

		return new Color(r, g, b, 1f);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	/**
	 * The face collapses over 0.2 s, then the cover and badge grow back over the next 0.2 s. The
	 * action chained after the cover lowers upCount about 0.4 s after the call.
	 */
	public final void flipDown() {
		if (!faceDown) {
			Action action = new DecrementUpAction(this);
			faceImage.addAction(Actions.scaleTo(0, 1, 0.2f));
			flashImage.addAction(Actions.sequence(Actions.delay(0.2f),
					Actions.scaleTo(1, 1, 0.2f), action));
			badge.addAction(Actions.sequence(Actions.delay(0.2f),
					Actions.scaleTo(1, 1, 0.2f)));
			faceDown = true;
		}
	}

	/**
	 * The card counts as up at once, while the cover and badge shrink and the face grows in the
	 * second 0.2 s.
	 */
	public final void flipUp() {
		if (faceDown) {
			board.upCount++;
			Gdx.app.log("MATRIX", "Num of up: " + board.upCount);
			faceImage.addAction(Actions.sequence(Actions.delay(0.2f),
					Actions.scaleTo(1, 1, 0.2f)));
			flashImage.addAction(Actions.scaleTo(0, 1, 0.2f));
			badge.addAction(Actions.scaleTo(0, 1, 0.2f));
			faceDown = false;
		}
	}

	/**
	 * Not guarded by faceDown. After the 0.2 s collapse, HideFaceAction lowers upCount and hides the
	 * back.
	 */
	public final void fadeOut() {
		Action action = new HideFaceAction(this);
		// The action is chained on the face only, so upCount drops once per call even though three
		// children collapse.
		if (faceImage != null) {
			faceImage.addAction(Actions.sequence(Actions.scaleTo(0, 1, 0.2f),
					action));
		}
		if(flashImage != null){
			flashImage.addAction(Actions.scaleTo(0, 1, 0.2f));
		}
		badge.addAction(Actions.scaleTo(0, 1, 0.2f));
	}

}
