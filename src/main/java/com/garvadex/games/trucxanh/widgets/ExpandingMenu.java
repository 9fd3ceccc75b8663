/*
 * Settings control made of a circular background with a centred gear icon, plus a table of music
 * and sound-effect toggles that starts scaled to zero. Clicking the circle runs
 * ExpandMenuListener, which rotates the gear and scales the table in or out. The toggles use
 * ToggleMusicListener and ToggleEffectListener, which read and write these package-private fields.
 * The constructor syncs each toggle, and the matching music or sound player, with the stored
 * settings.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.assets.Assets;

public final class ExpandingMenu extends Group {
	ToggleButton musicToggle;
	ToggleButton effectToggle;
	Table menuTable;
	Image rotatingIcon;
	boolean expanded;

	public ExpandingMenu() {
		setSize(Assets.settingButtonBg.getRegionWidth(),
				Assets.settingButtonBg.getRegionHeight());

		expanded = false;
		final Image outercircle = new Image(new TextureRegionDrawable(
				Assets.settingButtonBg));
		final Group circleGroup = new Group();
		circleGroup.setSize(getWidth(), getHeight());
		circleGroup.addActor(outercircle);
		rotatingIcon = new Image(new TextureRegionDrawable(Assets.gear));
		// Setting the origin at the icon's centre makes rotateBy spin it in place.
		rotatingIcon.setOrigin(rotatingIcon.getWidth() / 2,
				rotatingIcon.getHeight() / 2);
		rotatingIcon.setPosition(getWidth() / 2 - rotatingIcon.getWidth() / 2,
				getHeight() / 2 - rotatingIcon.getHeight() / 2);
		circleGroup.addActor(rotatingIcon);

		musicToggle = new ToggleButton(Assets.smallSettingButtonBg, Assets.musicIcon,
				Assets.deleteIcon);
		// Each toggle shows the saved setting, and its player is enabled from that toggle, so
		// playback matches the settings before any click.
		musicToggle.setChecked(GameSession.getInstance().getSettings()
				.isMusicEnabled());
		GameSession.getInstance().getMusic()
				.setEnabled(musicToggle.isChecked());
		musicToggle.addListener(new ToggleMusicListener(this));

		effectToggle = new ToggleButton(Assets.smallSettingButtonBg, Assets.soundIcon,
				Assets.deleteIcon);
		effectToggle.setChecked(GameSession.getInstance().getSettings()
				.isSoundEnabled());
		GameSession.getInstance().getSound()
				.setEnabled(effectToggle.isChecked());
		effectToggle.addListener(new ToggleEffectListener(this));

		menuTable = new Table();
		menuTable.setTransform(true);
		menuTable.setFillParent(true);
		menuTable.add(musicToggle).pad(0, 10, 0, 5);
		menuTable.add(effectToggle);
		menuTable.setPosition(menuTable.getPrefWidth() / 1.3F, 0);
		// Scaling about this origin makes the table grow out from a point to its left. setScale(0)
		// keeps it hidden until the first expand.
		menuTable.setOrigin(-menuTable.getPrefWidth() / 2,
				menuTable.getPrefHeight() / 2);
		menuTable.setScale(0);

		addActor(menuTable);
		// The circle is added after the table, so it is drawn above the table.
		addActor(circleGroup);
		circleGroup.addListener(new ExpandMenuListener(this));
	}
}
