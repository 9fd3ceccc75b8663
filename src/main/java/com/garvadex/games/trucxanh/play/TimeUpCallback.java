/*
 * Ends the current round. It clears the answer board's selection, calls round.finish(), then shows
 * a 2000 ms toast asking the player to guess the picture.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;

final class TimeUpCallback
    implements Callback
{
    final PlayScreen screen;

    TimeUpCallback(PlayScreen playscreen)
    {
        screen = playscreen;
    }

    @Override
    public final void onResult(Object obj)
    {
        screen.answerBoard.clearSelection();
        screen.round.finish();
        PlayScreen.toast.show("Thời gian đã hết bạn hãy đoán hình nền", 2000);
    }
}
