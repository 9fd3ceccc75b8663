/*
 * Runs when the correct-answer message hides. It removes that message from the stage and clears
 * the transitioning flag that AnswerCallback set, then shows the round-complete view.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TimedMessage;

final class CorrectFeedbackCallback
    implements Callback
{
    final AnswerCallback owner;
    private final TimedMessage dialog;

    CorrectFeedbackCallback(AnswerCallback callback, TimedMessage message)
    {
        owner = callback;
        dialog = message;
    }

    @Override
    public final void onResult(Object obj)
    {
        dialog.remove();
        owner.screen.transitioning = false;
        owner.screen.showRoundComplete();
    }
}
