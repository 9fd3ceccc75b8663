package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Like button: opens the Facebook page; any coins are granted in BonusRewardCallback.
 */
final class BonusClickListener extends ClickListener {

    final MainMenuScreen screen;

    BonusClickListener(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.showBonusPrompt();
        super.clicked(event, x, y);
    }
}
