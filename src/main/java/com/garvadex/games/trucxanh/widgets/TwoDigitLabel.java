/*
 * Centres a one- or two-digit number in a size-by-size box, using glyphs cut from a strip of ten
 * equal-width digits, 0 to 9.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class TwoDigitLabel extends Group {
	private Image unitsImage;
	private Image tensImage;

	public TwoDigitLabel(TextureRegion number, int val, int size) {
		int units = val % 10;
		int tens = val / 10;
		int w = number.getRegionWidth() / 10;
		int h = number.getRegionHeight();
		if (tens > 0) {
			tensImage = new Image(new TextureRegion(number, tens * w, 0, w, h));
			// A 1 is shifted by w/5 toward the centre to close the gap its narrow glyph leaves.
			// Example: size 60, w 20, h 30, val 17 places tens at x 14 and units at x 30, both at
			// y 15.
			if (tens == 1)
				tensImage.setPosition(size / 2 - w + w / 5, size / 2 - h / 2);
			else
				tensImage.setPosition(size / 2 - w, size / 2 - h / 2);
			addActor(tensImage);

			unitsImage = new Image(new TextureRegion(number, units * w, 0, w, h));
			if (units == 1)
				unitsImage.setPosition(size / 2 - w / 5, size / 2 - h / 2);
			else
				unitsImage.setPosition(size / 2, size / 2 - h / 2);
			addActor(unitsImage);

		} else {
			unitsImage = new Image(new TextureRegion(number, units * w, 0, w, h));
			// A single digit is centred; for example w 20 in a box of size 60 gives x 20.
			unitsImage.setPosition(size / 2 - w / 2, size / 2 - h / 2);
			addActor(unitsImage);

		}
	}

}
