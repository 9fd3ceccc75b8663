/*
 * Closes the answer overlay without checking an answer. It hides the overlay, resumes the timer
 * and clears answerOverlayOpen.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class DismissCallback
    implements Callback
{
    final PlayScreen screen;

    DismissCallback(PlayScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result)
    {
        screen.overlay.setVisible(false);
        screen.timer.resume();
        screen.answerOverlayOpen = false;
    }
}
