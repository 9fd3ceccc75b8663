/*
 * Receives the result of the promotion shown on the back key: false opens the exit dialog, and
 * true exits the app immediately.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class QuitConfirmCallback implements Callback {

    final MainMenuScreen screen;

    QuitConfirmCallback(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void onResult(Object obj) {
        if (!(Boolean) obj) screen.exitDialog.show();
        else Gdx.app.exit();
    }
}
