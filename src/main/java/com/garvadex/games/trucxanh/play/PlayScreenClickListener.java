package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayScreenClickListener extends ClickListener {

    final MainMenuScreen screen;

    PlayScreenClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Switches to the play screen. Unlike RateClickListener, it never calls super.clicked.
        screen.game.showScreen(ScreenType.PlayScreen);
    }
}
