/*
 * Pause-style settings overlay. It stacks a dimmed black backdrop, a framed panel, music and sound
 * toggles, and continue and quit buttons arranged in a Table. The toggles take their checked state
 * from the session settings when the panel is built. refreshToggles reads those settings again.
 * The click handling is delegated to four listener classes that each receive this panel, and
 * resultCallback is a public hook the owner assigns.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.trucxanh.Constants;
import com.garvadex.games.trucxanh.assets.Assets;
import com.garvadex.games.trucxanh.callbacks.Callback;

public final class OptionsPanel extends Group {
    ToggleButton musicToggle;
    ToggleButton soundToggle;
    private ToggleButton primaryButton;
    private ToggleButton secondaryButton;
    public Callback resultCallback;

    public OptionsPanel() {
        // The group itself is 360 by 260. Children may draw outside those bounds, which lets the
        // backdrop below cover the whole screen.
        float panelWidth = 360;
        float panelHeight = 260;
        setSize(panelWidth, panelHeight);
        Image blackBackground = new Image(Assets.blackBackground);
        // The backdrop is 480 by 900 and starts at y -50, covering the 800-high screen with 50
        // spare on each side. It is drawn at 70% opacity.
        blackBackground.setSize(Constants.SCREEN_WIDTH, 900);
        blackBackground.setY(-50);
        blackBackground.addAction(Actions.alpha(0.7f));
        addActor(blackBackground);

        Image background = new Image(Assets.matrixFrame);
        background.setSize(getWidth(), getHeight());
        // x 60 = (480 - 360) / 2 centres the frame horizontally. Vertically it spans y 270 to 530.
        background.setPosition(60, 270);
        addActor(background);

        this.musicToggle = new ToggleButton(Assets.smallSettingButtonBg, Assets.musicIcon, Assets.deleteIcon);
        // The toggle's checked state is set from the saved music setting, and likewise for sound
        // below.
        musicToggle.setChecked(GameSession.getInstance().getSettings().isMusicEnabled());
        this.musicToggle.addListener(new OptionsMusicListener(this));

        this.soundToggle = new ToggleButton(Assets.smallSettingButtonBg, Assets.soundIcon, Assets.deleteIcon);
        soundToggle.setChecked(GameSession.getInstance().getSettings().isSoundEnabled());
        this.soundToggle.addListener(new OptionsSoundListener(this));

        this.primaryButton = new ToggleButton(Assets.buttonDialog, Assets.continueButton, null);
        this.primaryButton.addListener(new HidePanelListener(this));
        this.secondaryButton = new ToggleButton(Assets.buttonDialog, Assets.quitGameButton, null);
        this.secondaryButton.addListener(new GoToMenuListener(this));

        Table layout = new Table();
        // The first row holds both toggles, with 40 pixels of outer padding on each side. The next
        // two rows each span both columns, one for continue and one for quit.
        layout.add(this.musicToggle).pad(0, 40, 0, 0);
        layout.add(this.soundToggle).pad(0, 0,0, 40);

        layout.row();
        layout.add(this.primaryButton).colspan(2).spaceTop(15);
        layout.row();
        layout.add(this.secondaryButton).colspan(2).spaceTop(5);
        // x = 60 + 360 / 2 = 240 and y = 270 + 260 / 2 = 400, which places the table's origin at
        // the centre of the frame.
        float x = background.getX() + background.getWidth() / 2;
        float y = background.getY() ;
        layout.setPosition(x, background.getHeight() / 2 + y);
        addActor(layout);

    }
    /**
     * Call this after the settings change elsewhere. The constructor reads them only once.
     */
    public final void refreshToggles() {
		musicToggle.setChecked(GameSession.getInstance().getSettings().isMusicEnabled());
		soundToggle.setChecked(GameSession.getInstance().getSettings().isSoundEnabled());
    }
}
