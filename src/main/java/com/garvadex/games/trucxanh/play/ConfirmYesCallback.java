package com.garvadex.games.trucxanh.play;

import com.badlogic.gdx.Gdx;
import com.garvadex.games.trucxanh.callbacks.Callback;

final class ConfirmYesCallback
    implements Callback
{
    final PlayScreen screen;

    ConfirmYesCallback(PlayScreen playscreen)
    {
        screen = playscreen;
    }

    @Override
    public final void onResult(Object obj)
    {
        Gdx.app.log("PlayScreen", "Bam vao nut Yes");
        // The dialog is hidden before the answer overlay opens, and guessDialogOpen is reset
        // for the next time it opens.
        screen.guessDialog.hide();
        screen.openAnswerOverlay();
        screen.guessDialogOpen = false;
        screen.game.setAdVisible(false);
    }
}
