/*
 * Click listener for the main menu's how-to-play button: each click prints a log line and asks the
 * game to switch to the help screen.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HelpScreenClickListener extends ClickListener {

    final MainMenuScreen screen;

    HelpScreenClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("helpBtn is clicked");
        screen.game.showScreen(ScreenType.HelpScreen);
    }
}
