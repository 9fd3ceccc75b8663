/*
 * Runs when the player declines the guess dialog. It hides the dialog, resumes the paused timer,
 * clears guessDialogOpen so the dialog can open again, and hides the ad.
 */
package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class ConfirmNoCallback
    implements Callback
{
    final PlayScreen screen;

    ConfirmNoCallback(PlayScreen playscreen)
    {
        screen = playscreen;
    }

    @Override
    public final void onResult(Object obj)
    {
        Gdx.app.log("PlayScreen", "Bam vao nut No");
        screen.guessDialog.hide();
        screen.timer.resume();
        screen.guessDialogOpen = false;
        screen.game.setAdVisible(false);
    }
}
