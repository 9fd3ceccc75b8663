/*
 * Right-button action of the exit dialog, which hides the dialog and leaves the main menu as it
 * was.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class ResumeCallback implements Callback {

    final MainMenuScreen screen;

    ResumeCallback(MainMenuScreen mainMenuScreen) {
        this.screen = mainMenuScreen;
    }

    @Override
    public void onResult(Object obj) {
        // continue playing
        screen.exitDialog.hide();
    }
}
