/*
 * Full-screen overlay that shows a multi-line message over two dimmed black layers for a set time.
 * show splits the text on '#' into lines, makes the group visible and records the start time. draw
 * renders the shades, centres each line horizontally and stacks the lines around the middle of the
 * lower band. Once the duration has passed, draw hides the group and passes null to onHide. show
 * must run before the first visible draw, because draw reads lines.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class TimedMessage extends Group
{
	private Image topShade;
	private Image bottomShade;
	BitmapFont font;
	int lineSpacing;
	String[] lines;
	long shownAt;
	long displayDuration;
	public Callback onHide;

	public TimedMessage(BitmapFont bitmapFont)
	{
		setSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		topShade = new Image(Assets.blackBackground);
		topShade.setSize(getWidth(), getHeight());
		// topShade covers the whole screen at 30 percent opacity. bottomShade is a 200-high band
		// starting at y 300, at 50 percent, behind the text.
		topShade.addAction(Actions.alpha(0.3f));
		bottomShade = new Image(Assets.blackBackground);
		bottomShade.setSize(getWidth(), 200);
		bottomShade.setPosition(0, 300);
		bottomShade.addAction(Actions.alpha(0.5f));
		font = bitmapFont;
		lineSpacing = 40;

		addActor(topShade);
		addActor(bottomShade);
		setVisible(false);
	}

	@Override
	public void draw(Batch batch, float alpha)
	{
		super.draw(batch, alpha);
		// The timeout is checked only while the group is drawn. Once hidden, the group is no
		// longer drawn, so onHide fires once per show.
		if (TimeUtils.millis() - shownAt > displayDuration)
		{
			setVisible(false);
			if (onHide != null)
				onHide.onResult(null);
		}
		// Lines step by lineSpacing. Example: three lines of height 20 with spacing 40 give
		// 2 × 40 + 20 = 100.
		int totalHeight = 0;
		// One layout object is reused. After this loop it holds the last line's measurements,
		// which the height correction below relies on.
		GlyphLayout bounds = new GlyphLayout();
		for (int i = 0; i < lines.length; i++)
		{
			bounds.setText(font, lines[i]);
			totalHeight += lineSpacing;
		}

		// Remove the last spacing and add the last line's height
		totalHeight += bounds.height - lineSpacing;

		// Draw all the lines
		for (int i = 0; i < lines.length; i++)
		{
			bounds.setText(font, lines[i]);

			// The band centre is 300 + 100 = 400. With a total of 100, the lines sit at y 450, 410
			// and 370.
			font.draw(batch, lines[i], Constants.SCREEN_WIDTH / 2 - bounds.width / 2, bottomShade.getY() + bottomShade.getHeight() / 2 + totalHeight / 2 - lineSpacing * i);
		}
	}

	public void show(String text, int milliseconds)
	{
		// '#' marks a line break, so "A#B" shows two lines.
		lines = text.split("#");
		setVisible(true);
		shownAt = TimeUtils.millis();
		// The duration is in milliseconds and is compared against differences of TimeUtils.millis.
		displayDuration = milliseconds;
	}
}
