/*
 * Runs when the wrong-answer message hides. It removes the message and clears the transitioning
 * flag that AnswerCallback set. The time left on the timer then decides whether play goes on.
 */
package com.garvadex.games.trucxanh.play;

import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TimedMessage;

final class WrongFeedbackCallback
    implements Callback
{
    final AnswerCallback owner;
    private final TimedMessage dialog;

    WrongFeedbackCallback(AnswerCallback callback, TimedMessage message)
    {
        owner = callback;
        dialog = message;
    }

    @Override
    public final void onResult(Object obj)
    {
        dialog.remove();
        owner.screen.transitioning = false;
        // Play continues only while getRemaining() is above 1. At 1 or less the retry panel is
        // shown.
        if(owner.screen.timer.getRemaining() > 1)
        {
            owner.screen.timer.resume();
        } else
        {
            owner.screen.showWrongAnswer();
        }
    }
}
