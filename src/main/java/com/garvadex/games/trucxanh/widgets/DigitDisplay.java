/*
 * Draws an integer with ten equal-width glyphs cut from one strip texture. It starts with the
 * least significant digit, and each further digit steps one glyph width left of x. Once revealed,
 * a single digit is centred on x. Before that, values of ten or more are shifted 16 pixels right.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class DigitDisplay extends Group {
	private TextureRegion[] digits;
	int digitWidth;
	int value;
	int x, y;
	boolean revealed;
	
	public DigitDisplay(TextureRegion numbers, int x, int y){
		int w = numbers.getRegionWidth() / 10;
		int h = numbers.getRegionHeight();
		digitWidth = w;
		digits = new TextureRegion[10];
		for (int i=0; i<10; i++) {
			// Glyph i is the i-th tenth of the strip, so the strip reads as digits 0 to 9 from
			// left to right.
			digits[i] = new TextureRegion(numbers, i * w, 0, w, h);
		}
		this.x = x;
		this.y = y;
		revealed = false;
	}
	
	public final void reveal(){
		revealed = true;
	}
	
	public final void setValue(int v){
		value = v;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		int cursor = 0;
		int n = value;
		if (n == 0) {
			batch.draw(digits[0], x, y);
		} else {
			// Example with revealed false and digitWidth 20: value 42 draws 2 at x+16, then 4 at
			// x-4.
			while (n != 0) {
				int quotient = n / 10;
				int remainder = n - 10 * quotient;
				if (revealed) {
					if (value < 10)
						batch.draw(digits[remainder], x - digitWidth / 2, y);
					else
						batch.draw(digits[remainder], x - digitWidth * cursor, y);
				} else {
					if (value >= 10)
						batch.draw(digits[remainder], x - digitWidth * cursor + 16, y);
					else
						batch.draw(digits[remainder], x - digitWidth * cursor, y);
				}
				n = quotient;
				cursor++;
			}
		}
	}

}
