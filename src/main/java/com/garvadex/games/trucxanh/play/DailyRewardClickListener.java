package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.garvadex.games.trucxanh.GameApp;

final class DailyRewardClickListener extends ClickListener {

    final MainMenuScreen screen;

    DailyRewardClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        System.out.println("helpBtn is clicked");
        // Facebook decides whether and when the reward arrives. DailyRewardCallback
        // adds the coins and removes this button.
        GameApp.getFacebook().shareFeed(new DailyRewardCallback(this));

    }
}
