/*
 * Group-based button built from a base image, an optional centred overlay and an optional centred
 * off image. setChecked sets that off image's visibility. ToggleButtonInputListener scales the
 * button about its centre on press and reacts only while it is enabled. The checked state changes
 * only through setChecked, which the settings listeners call on each click.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class ToggleButton extends Group {
	boolean enabled = true;
	private Image image = null;
	private Image overlayImage = null;
	private Image offImage = null;
	private boolean checked;

	public final boolean isChecked() {
		return checked;
	}

	public final void setEnabled(final boolean enable) {
		enabled = enable;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setChecked(final boolean check) {
		checked = check;
		// Without an off image, setChecked only records the flag.
		if (offImage != null) {
			offImage.setVisible(!checked);
		}
	}

	public ToggleButton(final TextureRegion base, final TextureRegion overlay,
			final TextureRegion offImg) {
		setSize(base.getRegionWidth(), base.getRegionHeight());
		// The centre origin, together with setTransform(true), lets the 0.9 press scale shrink the
		// button about its middle.
		setOrigin(getWidth() / 2, getHeight() / 2);
		image = new Image(new TextureRegionDrawable(base));
		addActor(image);

		if (overlay != null) {
			overlayImage = new Image(new TextureRegionDrawable(overlay));
			overlayImage.setPosition(
					getWidth() / 2 - overlayImage.getWidth() / 2,
					getHeight() / 2 - overlayImage.getHeight() / 2);
			addActor(overlayImage);
		}
		checked = false;
		offImage = null;
		if (offImg != null) {
			offImage = new Image(new TextureRegionDrawable(offImg));
			offImage.setPosition(getWidth() / 2 - offImage.getWidth() / 2,
					getHeight() / 2 - offImage.getHeight() / 2);
			addActor(offImage);
			offImage.setVisible(checked);
		}
		setTransform(true);
		addListener(new ToggleButtonInputListener(this));
	}
}
