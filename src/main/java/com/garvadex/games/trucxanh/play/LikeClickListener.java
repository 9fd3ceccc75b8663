/*
 * Main-menu like button; in MainMenuTest the tap starts a view intent for the page, and the coins
 * arrive only after the app is paused and resumed.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Like button: opens the Facebook page; any coins are granted in LikeRewardCallback.
 */
final class LikeClickListener extends ClickListener {

    final MainMenuScreen screen;

    LikeClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.openLikePage();
        super.clicked(event, x, y);
    }
}
