/*
 * Music toggle of the options panel: flips the button, then writes the new state to Settings,
 * which flushes it, and to the session's music player, which applies it at once.
 */
package com.garvadex.games.trucxanh.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.garvadex.games.state.GameSession;

final class OptionsMusicListener extends ClickListener {
    final OptionsPanel menu;

    OptionsMusicListener(OptionsPanel optionsPanel) {
        this.menu = optionsPanel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Flips the button by hand, then stores that state and applies it to the music player, so
        // all three agree.
        menu.musicToggle.setChecked(!menu.musicToggle.isChecked());
        GameSession.getInstance().getSettings().setMusicEnabled(menu.musicToggle.isChecked());
        // MainMenuTest shows that switching off stops the main theme and switching back on
        // restarts it.
        GameSession.getInstance().getMusic().setEnabled(menu.musicToggle.isChecked());
    }
}
