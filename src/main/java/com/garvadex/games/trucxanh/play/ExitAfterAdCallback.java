/*
 * Interstitial close callback on the exit path, so the app exits only after the ad; MainMenuTest
 * checks that the score and question-use files are still written this way.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class ExitAfterAdCallback implements Callback {

    final ExitChoiceCallback exitChoiceCallback;

    ExitAfterAdCallback(ExitChoiceCallback exitChoiceCallback) {
        this.exitChoiceCallback = exitChoiceCallback;
    }

    @Override
    public void onResult(Object obj) {
        // Runs after the interstitial; the app's exit disposes the game, as on the direct path.
        Gdx.app.exit();
    }

}
