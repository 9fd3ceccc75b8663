package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Play button: asks the game to show ads, then keeps the default click handling.
 */
final class PlayClickListener extends ClickListener {

    final MainMenuScreen screen;

    PlayClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.showAds();
        super.clicked(event, x, y);
    }
}
