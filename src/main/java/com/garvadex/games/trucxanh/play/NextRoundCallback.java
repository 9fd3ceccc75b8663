package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.QuestionRound;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TextPanel;

final class NextRoundCallback
    implements Callback
{
    final PlayScreen screen;
    private final TextPanel overlay;

    NextRoundCallback(PlayScreen screen, TextPanel textpanel)
    {
        this.screen = screen;
        overlay = textpanel;
    }

    @Override
    public final void onResult(Object result)
    {
        // Moves on to the next stage id, for example from stage 2 to stage 3, and passes -1 as the
        // third argument.
        int i = 1 + screen.round.getStageId();
        screen.round = new QuestionRound(screen, i, -1);
        screen.answerLabel.remove();
        screen.hintBackground.setVisible(false);
        overlay.remove();
        screen.game.setBannerVisible(false);
        screen.loadNextRound();
        // The timer is paused first. The non-ad branch resumes it at once, for stages such as 1, 2,
        // 4 and 5. Stages 3, 6 and 9 go to the interstitial, whose callback resumes it.
        screen.timer.pause();
        // Every third stage shows an interstitial before continuing.
        if(i % 3 == 0)
        {
            AdCompleteCallback adcompletecallback = new AdCompleteCallback(this);
            screen.game.showInterstitialAd(adcompletecallback);
            return;
        } else
        {
            screen.timer.resume();
            return;
        }
    }
}
