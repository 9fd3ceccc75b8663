/*
 * Counterpart of DisableGuessButtonCallback; GuessButtonListener reads the same enabled flag
 * before opening the guess dialog.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * Re-enables the guess button once the question card is hidden. The result value is ignored.
 */
final class EnableGuessButtonCallback
    implements Callback
{
    final PlayScreen screen;

    EnableGuessButtonCallback(PlayScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result)
    {
        screen.guessButton.setEnabled(true);
    }
}
