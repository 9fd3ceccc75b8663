package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.QuestionRound;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TextPanel;

final class NextRoundCallback
    implements Callback
{
    final PlayScreen screen;
    private final TextPanel overlay;

    NextRoundCallback(PlayScreen screen, TextPanel panel)
    {
        this.screen = screen;
        overlay = panel;
    }

    @Override
    public final void onResult(Object result)
    {
        // Moves on to the next stage id, for example from stage 2 to stage 3, and passes -1 as the
        // third argument.
        int stageId = 1 + screen.round.getStageId();
        screen.round = new QuestionRound(screen, stageId, -1);
        screen.answerLabel.remove();
        screen.hintBackground.setVisible(false);
        overlay.remove();
        screen.game.setAdVisible(false);
        screen.loadNextRound();
        // The timer is paused first. The non-ad branch resumes it at once, for stages such as 1, 2,
        // 4 and 5. Stages 3, 6 and 9 go to the interstitial, whose callback resumes it.
        screen.timer.pause();
        // Every third stage shows an interstitial before continuing.
        if(stageId % 3 == 0)
        {
            screen.game.showInterstitialAd(new AdCompleteCallback(this));
        } else
        {
            screen.timer.resume();
        }
    }
}
