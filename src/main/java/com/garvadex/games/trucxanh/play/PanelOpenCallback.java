package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

/**
 * Re-enables the pause button once the panel has opened. The result value is ignored.
 */
final class PanelOpenCallback
    implements Callback
{
    final PlayScreen screen;

    PanelOpenCallback(PlayScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result)
    {
        screen.pauseButton.setEnabled(true);
    }
}
