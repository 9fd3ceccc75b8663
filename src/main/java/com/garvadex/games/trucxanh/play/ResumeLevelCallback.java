package com.garvadex.games.trucxanh.play;

import com.garvadex.games.state.GameSession;
import com.garvadex.games.state.QuestionRound;
import com.garvadex.games.trucxanh.callbacks.Callback;
import com.garvadex.games.trucxanh.widgets.TextPanel;

final class ResumeLevelCallback
    implements Callback
{
    final PlayScreen screen;
    private final TextPanel overlay;

    ResumeLevelCallback(PlayScreen screen, TextPanel textpanel)
    {
        this.screen = screen;
        overlay = textpanel;
    }

    @Override
    public final void onResult(Object result)
    {
        // Rebuilds the same stage with the same picture rather than advancing. The board is reset
        // before the timer resumes.
        int i = screen.round.getStageId();
        int j = GameSession.getInstance().getSettings().getCurrentQuestionId();
        screen.round = new QuestionRound(screen, i, j);
        screen.answerLabel.remove();
        screen.hintBackground.setVisible(false);
        screen.loadNextRound();
        overlay.remove();
        screen.timer.resume();
        screen.game.setBannerVisible(false);
    }
}
