package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;

import com.garvadex.games.trucxanh.callbacks.Callback;

import java.util.Random;

final class ExitChoiceCallback implements Callback {

    final MainMenuScreen screen;

    ExitChoiceCallback(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void onResult(Object obj) {
        // nextInt(2) yields 0 or 1, so about half of exits show an interstitial first, then exit
        // through ExitAfterAdCallback.
        int adsPercent = new Random().nextInt(2);
        if (adsPercent == 1) screen.game.showInterstitialAd(new ExitAfterAdCallback(this));
        else Gdx.app.exit();
    }
}
