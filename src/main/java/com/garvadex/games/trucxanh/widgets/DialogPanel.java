/*
 * Builds a two-button panel from a translucent black backdrop, a frame, and a table that holds a
 * heading image above a left and a right ToggleButton. The buttons get LeftButtonListener and
 * RightButtonListener, each given this panel, and onLeftButton and onRightButton are public
 * Callback fields for other code to set. show adds the panel to the screen returned by GameSession
 * and plays a fade-in with a small vertical bounce. hide slides the panel up while it fades out,
 * then detaches it through DialogRemoveAction.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class DialogPanel extends Group {
	private ToggleButton leftToggle;
	private ToggleButton rightToggle;
	public Callback onLeftButton;
	public Callback onRightButton;

	public DialogPanel(final TextureRegion headingImage,
			final TextureRegion leftImage, final TextureRegion leftOverlay,
			final TextureRegion rightImage, final TextureRegion rightOverlay) {
		setSize(360, 260);

		final Image full = new Image(Assets.blackBackground);
		full.setSize(Constants.SCREEN_WIDTH, 900);
		full.setY(-50);
		// An alpha action with no duration sets the backdrop to 70 percent opacity on its first
		// act.
		full.addAction(Actions.alpha(0.7f));

		final Image frame = new Image(Assets.matrixFrame);
		frame.setSize(getWidth(), getHeight());
		frame.setPosition(60, 270);

		final Image heading = new Image(headingImage);
		leftToggle = new ToggleButton(leftImage, leftOverlay, null);
		leftToggle.addListener(new LeftButtonListener(this));
		rightToggle = new ToggleButton(rightImage, rightOverlay, null);
		rightToggle.addListener(new RightButtonListener(this));

		final Table table = new Table();
		final Group container = new Group();
		container.addActor(heading);
		// The heading sits in a Group sized to it, so the table cell takes the heading's
		// dimensions, and colspan 2 spans it over both buttons.
		container.setSize(heading.getWidth(), heading.getHeight());
		table.add(container).colspan(2).spaceBottom(20);
		table.row();
		table.add(leftToggle);
		table.add(rightToggle);
		// The table is placed at the frame's middle. A frame at (60, 270) sized 360 by 260 gives
		// (240, 400).
		table.setPosition(frame.getX() + frame.getWidth() / 2, frame.getY()
				+ frame.getHeight() / 2);

		addActor(full);
		addActor(frame);
		addActor(table);
	}

	public DialogPanel(final TextureRegion headingImage) {
		this(headingImage, Assets.smallButton, Assets.yesButton,
				Assets.smallButton, Assets.noButton);
	}

	public final void show() {
		GameSession.getInstance().getScreen().addActor(this);
		// Alpha starts at 0 so the fade-in begins from invisible. The three moves of +10, -20 and
		// +10 add up to zero, so the panel ends where it started.
		addAction(Actions.sequence(
				Actions.alpha(0),
				Actions.parallel(Actions.fadeIn(0.3f), Actions.sequence(
						Actions.moveBy(0, 10, 0.1f),
						Actions.moveBy(0, -20, 0.1f),
						Actions.moveBy(0, 10, 0.1f)))));
	}

	public final void hide() {
		// After the 20-unit upward slide and fade, DialogRemoveAction detaches the panel and
		// queues a move back down by 20.
		addAction(Actions
				.sequence(Actions.parallel(Actions.moveBy(0, 20, 0.3f),
						Actions.fadeOut(0.3f)), new DialogRemoveAction(this)));
	}

}
