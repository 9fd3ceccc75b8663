package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.garvadex.games.state.GameSession;

final class ToggleSoundListener extends ClickListener {
    final OptionsPanel menu;

    ToggleSoundListener(OptionsPanel optionsPanel) {
        this.menu = optionsPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Flips the button by hand, then stores that state and applies it to the music player, so
        // all three agree.
        menu.soundToggle.setChecked(!menu.soundToggle.isChecked());
        GameSession.getInstance().getSettings().setMusicEnabled(menu.soundToggle.isChecked());
        GameSession.getInstance().getMusic().setEnabled(menu.soundToggle.isChecked());
    }
}
