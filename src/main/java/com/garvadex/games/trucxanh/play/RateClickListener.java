/*
 * Main-menu rate button; MainMenuTest taps it at (420, 120) and finds a view intent for the game's
 * store entry started.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Rate button: opens the game's store page, then keeps the default click handling.
 */
final class RateClickListener extends ClickListener {

    final MainMenuScreen screen;

    RateClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.rateApp();
        super.clicked(event, x, y);
    }
}
